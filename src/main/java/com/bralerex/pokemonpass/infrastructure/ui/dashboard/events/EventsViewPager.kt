/*
 * A PagerAdapter over the user promotions: the page count is their count, and each page finds its
 * promotion by id in the second list. updateItems swaps in fresh copies and notifies; since every
 * page reports POSITION_NONE, the pager then destroys and inflates all of them again. Taps on a
 * page and on its start button go to the OnEventsClicked listener with the promotion, the user
 * promotion and the page view.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard.events

import android.graphics.Color
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.domain.model.UserPromotion
import com.bralerex.pokemonpass.infrastructure.ui.custom.header.HeaderView
import com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt

/**
 * One page per user promotion of the events screen: the promotion's name in its flag colours and
 * its dashboard image. It keeps copies of the lists, which the fragment refills in place.
 */
class EventsViewPager(userPromotions: MutableList<UserPromotion>,
                      promotions: MutableList<Promotion>,
                      private val listener: OnEventsClicked) : PagerAdapter() {

    private var userPromotions = userPromotions.toList()
    private var promotions = promotions.toList()

    fun updateItems(userPromotions: List<UserPromotion>, promotions: List<Promotion>) {
        this.userPromotions = userPromotions.toList()
        this.promotions = promotions.toList()
        notifyDataSetChanged()
    }

    override fun getCount() = userPromotions.size

    /**
     * The page view itself is the key instantiateItem returns, so a view matches only itself.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    // Pages are rebuilt on every update, so their promotion is read afresh.
    override fun getItemPosition(item: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val userPromotion = userPromotions[position]
        // first throws when no promotion has the id, so each user promotion needs its promotion in
        // the list.
        val promotion = promotions.first { it.id == userPromotion.promotionId }
        val page = LayoutInflater.from(container.context).inflate(R.layout.item_event, container, false)
        page.findViewById<HeaderView>(R.id.headerEvent)!!.apply {
            setText(promotion.name ?: "")
            // A missing flag colour draws transparent; parseColor accepts forms like #RRGGBB and
            // #AARRGGBB and throws on others.
            setGradient(promotion.flagColorTop?.let(Color::parseColor) ?: Color.TRANSPARENT,
                    promotion.flagColorBottom?.let(Color::parseColor) ?: Color.TRANSPARENT)
        }
        ViewBindingsKt.loadImage(page.findViewById<ImageView>(R.id.eventsImage)!!, promotion.dashboardImage,
                container.context.getDrawable(R.drawable.bg_image_placeholder))
        page.setOnClickListener { listener.onEventClick(promotion, userPromotion, page) }
        page.findViewById<View>(R.id.eventsStart)!!.setOnClickListener { listener.onClick(promotion, userPromotion, page) }
        // Added here because the pager leaves adding the page to the adapter.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
