/*
 * Builds one pager page per Tutorial.Page, loading its image with Glide, filling the title and
 * description from string resources, and tinting both with a color resource. Each page's root view
 * is itself the page key. It is added in instantiateItem, removed in destroyItem, and matched by
 * identity in isViewFromObject.
 */
package tutorial.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.github.lanvotor.tutorial.BaseTutorialAdapter
import com.github.lanvotor.tutorial.Tutorial
import tutorial.databinding.TutorialItemBinding
import tutorial.res.TutorialColors

class TutorialPagerAdapter(context: Context, private val tutorials: List<*>, private var textColor: Int?) : BaseTutorialAdapter(context, tutorials) {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Assumes the inflated page root is a LinearLayout, since that root is exactly what
        // instantiateItem returns.
        container.removeView(obj as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val binding = TutorialItemBinding.inflate(inflater, container, false)
        val view: View = binding.root
        val tutorialData = tutorials[position] as Tutorial.Page

        //region image
        val imageRes = tutorialData.imageRes
        // 0 means no image, so the image view keeps whatever the layout gives it.
        if (imageRes != 0) {
            Glide.with(context).load(imageRes).into(binding.image)
        }
        //endregion

        //region text
        val titleRes = tutorialData.titleRes
        val descriptionRes = tutorialData.descriptionRes

        // The title view is filled only when both texts exist. With only a title, the title stays
        // empty and its text moves to the description view by the fallback below.
        if (titleRes != 0 && descriptionRes != 0) {
            binding.title.setText(context.getString(titleRes))
        }

        // description
        if (descriptionRes != 0) {
            binding.description.setText(context.getString(descriptionRes))
        } else if (titleRes != 0) {
            binding.description.setText(context.getString(titleRes))
        }

        // text color
        if (textColor == null || textColor == 0) {
            // Replaces the field itself, so the default sticks for every later page.
            textColor = TutorialColors.defaultText
        }
        // textColor is a color resource id resolved through the context, not a raw ARGB value.
        binding.title.setTextColor(ContextCompat.getColor(context, textColor!!))
        binding.description.setTextColor(ContextCompat.getColor(context, textColor!!))
        //endregion

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
