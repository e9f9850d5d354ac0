// Generated accessors for res/layout/activity_question_empty.xml, as the Kotlin Android Extensions wrote them:
// one property per view id, finding the view by its id.
package kotlinx.android.synthetic.main.activity_question_empty

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvetia.happy.cloud.R

val Activity.quest_recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.quest_recycler)
val Fragment.quest_recycler: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.quest_recycler)
