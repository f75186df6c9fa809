/*
 * Supplies a two-page ViewPager. Each page inflates one layout and shows a drawable from a fixed
 * array, with a title and description chosen by page index. The inflated view itself is the key
 * that ViewPager uses to match and remove pages.
 */
package com.braribex.taskmaster.ui.component.splash

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.braribex.taskmaster.R

class IntroAdapter(
    var context: Context
) : PagerAdapter() {

    /**
     * Page count comes from this array's size, so adding a drawable adds a page. Every position
     * from 1 up reuses the second title and description.
     */
    private val images = arrayOf(
        R.drawable.background_splash_first,
        R.drawable.background_splash_second
    )

    override fun getCount(): Int = images.size

    /**
     * Identity comparison works because instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        // attachToRoot is false, so inflate returns the page view itself. That view is then added
        // to the pager below and returned as the key.
        val view = inflater.inflate(R.layout.item_intro, container, false)
        val viewPager = container as ViewPager

        val imgImage = view.findViewById<ImageView>(R.id.imgImage)
        val title = view.findViewById<TextView>(R.id.txtTitle)
        val description = view.findViewById<TextView>(R.id.txtDescription)

        imgImage.setImageResource(images[position])

        if (position == 0) {
            title.text = context.getString(R.string.txt_title_intro_first)
            description.text = context.getString(R.string.txt_description_intro_first)
        } else {
            title.text = context.getString(R.string.txt_title_intro_second)
            description.text = context.getString(R.string.txt_description_intro_second)
        }

        viewPager.addView(view, 0)
        return view
    }

    /**
     * The cast to View holds because every key comes from instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
