package com.zenvetia.app.ui.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.happy.cloud.databinding.DialogVerifyFaceGuideBinding

/** How to record the face video: the guide's pictures, closed by its button. */
class VerifyFaceGuideDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogVerifyFaceGuideBinding.inflate(inflater, container, false)
        binding.button.setOnClickListener { dismiss() }
        return binding.root
    }
}
