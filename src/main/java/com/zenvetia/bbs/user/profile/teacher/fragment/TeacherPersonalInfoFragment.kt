package com.zenvetia.bbs.user.profile.teacher.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.FragmentTeacherPersonalInfoBinding
import com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity
import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFileActivityVModel

/**
 * The teacher profile's "介绍" tab: teacher number, achievements, teaching style and experiences,
 * from the profile the screen has loaded.
 */
class TeacherPersonalInfoFragment : Fragment() {

    private var binding: FragmentTeacherPersonalInfoBinding? = null

    companion object Factory {
        fun newInstance(positionTag: String): TeacherPersonalInfoFragment =
            TeacherPersonalInfoFragment().apply {
                arguments = Bundle().apply { putString("position_tag", positionTag) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentTeacherPersonalInfoBinding.inflate(inflater, container, false)
        binding = b
        b.root.tag = arguments?.getString("position_tag")
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(requireActivity()).get(TPFileActivityVModel::class.java)
            .getTeacherInfo().observe(viewLifecycleOwner) { show(it) }
    }

    private fun show(info: TPFileTeacherInfoEntity?) {
        val b = binding ?: return
        if (info == null) {
            b.failedView.visibility = View.VISIBLE
            b.failedView.setButtonVisible(false)
            b.failedView.setNoNetworkPicture(R.drawable.teacher_tab_empty_pic)
            b.failedView.setNoNetworkTips(getString(R.string.teaching_tab_empty_tips))
            return
        }
        b.failedView.visibility = View.GONE
        b.tvTeacherNumber.text = info.teacherNumber
        b.tvTeachingAchievement.text = info.teachingAchievement
        b.tvTeachingStyle.text = info.teachingStyle
        b.layoutTeacherExp.removeAllViews()
        b.layoutTeacherExp.addExperiences(info.experiences)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
