/*
 * A ViewPager adapter that inflates one view per reward, loads its icon, and tags the icon with a
 * transition name built from a resource string plus the given position. The page view itself
 * serves as the page key. updateItems replaces the list, and because every position is reported as
 * changed, all pages are recreated.
 */
package com.bralerex.pokemonpass.infrastructure.ui.event.completed

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The reward pages of a completed promotion. The moments position completes the icons'
 * transition names, as the moments item set them.
 */
class RewardsPagerAdapter(private var rewards: List<RewardDetailItem>, private val position: Int?) : PagerAdapter() {

    interface OnItemClickListener {
        fun onItemClick(view: View, item: RewardDetailItem, position: Int)
    }

    var onItemClickListener: OnItemClickListener? = null

    fun updateItems(rewards: List<RewardDetailItem>) {
        this.rewards = rewards
        notifyDataSetChanged()
    }

    override fun getCount() = rewards.size

    /**
     * instantiateItem returns the page view as its key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    /**
     * POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged, so
     * updated rewards are always redrawn.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, index: Int): Any {
        val item = rewards[index]
        val page = LayoutInflater.from(container.context).inflate(R.layout.item_reward, container, false)
        page.findViewById<CircleImageView>(R.id.reward_icon)!!.apply {
            // For example, resource text "reward_code_icon" with position 3 gives
            // "reward_code_icon3".
            transitionName = context.getString(item.transitionName) + position
            ViewBindingsKt.loadImage(this, item.iconUrl, context.getDrawable(R.drawable.bg_image_placeholder))
        }
        page.findViewById<TextView>(R.id.reward_label)!!.text = item.label
        // The listener is read at click time, so one set after the pages exist still receives
        // clicks. It gets the page index, not the moments position.
        page.setOnClickListener { onItemClickListener?.onItemClick(it, item, index) }
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(page)
        return page
    }

    /**
     * item is the page view returned by instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, index: Int, item: Any) = container.removeView(item as View)
}
