/*
 * Shows a subscription promotion screen with week, month and yearly plan cards, where each card
 * has a normal and a selected variant. setupViews binds every view and routes card taps to
 * updatePlanSelection, which swaps the variants, sets the button and renewal texts, and records
 * currentPlan. The subscribe button calls startSubscribing, which reads currentPlan and passes a
 * purchase item to notifySkuPurchased. Views are lateinit, so setupViews must run before any
 * selection. On setup the screen either shows a privacy-policy dialog or stores a timestamp and
 * runs a device check. Closing the screen can also start the task list.
 */
package com.norsalix.art.activity

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.AbstractValueEncoder
import com.ixvonix.lib.CloudSyncManager
import com.ixvonix.lib.DispatchRunnable9
import com.ixvonix.lib.MapCallback
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.AdRemoteConfig
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.PrivacyPolicyDialog
import com.ixvonix.lib.PromotionViewHandler
import com.ixvonix.lib.R
import com.ixvonix.lib.SubscriptionPlan

/**
 * Purchase handling comes from HintsStoreBaseActivity, which receives storeCallback through
 * getStoreConfig.
 */
class HalloweenPromotionActivity : HintsStoreBaseActivity() {

    companion object {
        @JvmField var isPromotionShown = false
        /** Set on the app's first open (a new install). */
        var isNewInstall = false
    }

    lateinit var topTitle: AppCompatTextView
    private lateinit var weeklyPlan: View
    private lateinit var yearlyPlan: View
    private lateinit var monthlyPlan: View
    private lateinit var yearlyPlanHalloween: View

    private lateinit var weeklyPlanNormal: View
    private lateinit var weeklyPlanSelected: View
    lateinit var weeklyPriceNormal: AppCompatTextView
    lateinit var weeklyPriceSelected: AppCompatTextView
    private lateinit var yearlyPlanNormal: View
    private lateinit var yearlyPlanSelected: View
    lateinit var yearlyPriceNormal: AppCompatTextView
    lateinit var yearlyPriceSelected: AppCompatTextView
    lateinit var yearlyOriginalPriceNormal: AppCompatTextView
    lateinit var yearlyOriginalPriceSelected: AppCompatTextView
    private lateinit var yearlyPlanHalloweenNormal: View
    private lateinit var yearlyPlanHalloweenSelected: View
    lateinit var halloweenPriceNormal: AppCompatTextView
    lateinit var halloweenPriceSelected: AppCompatTextView
    private lateinit var halloweenOriginalPriceNormal: AppCompatTextView
    private lateinit var halloweenOriginalPriceSelected: AppCompatTextView
    private lateinit var monthlyPlanNormal: View
    private lateinit var monthlyPlanSelected: View
    lateinit var monthlyPriceNormal: AppCompatTextView
    lateinit var monthlyPriceSelected: AppCompatTextView
    /**
     * These are nullable, unlike the other price views, so their strike-through setup in
     * setupViews uses safe calls.
     */
    @JvmField var monthlyOriginalPriceNormal: AppCompatTextView? = null
    @JvmField var monthlyOriginalPriceSelected: AppCompatTextView? = null

    private lateinit var subscribeBtnText: AppCompatTextView
    lateinit var subscribeBtnDescription: AppCompatTextView
    private lateinit var subscribeRenewalDescription: AppCompatTextView

    private lateinit var planContentWeek: View
    private lateinit var planContentMonth: View
    private lateinit var planContentYear: View

    /**
     * This stays null until setupViews makes its first selection, and startSubscribing does
     * nothing while it is null.
     */
    private var currentPlan: SubscriptionPlan? = null

    /**
     * One handler is built per activity and returned from getStoreConfig.
     */
    private val storeCallback = PromotionViewHandler(this)

    /**
     * super.finish() runs first, then the task list is started with a copy of all this intent's
     * extras, including the launch_task_list_activity flag itself.
     */
    override fun finish() {
        super.finish()
        if (intent.getBooleanExtra("launch_task_list_activity", false)) {
            startActivity(Intent(this, PaintingTaskListActivity::class.java).putExtras(intent))
        }
    }

    /**
     * Returns the same handler instance on every call.
     */
    override fun getStoreConfig(): MapCallback = storeCallback

    override fun getScreenName() = "ChristmasPage"

    /** Subscribes to the chosen plan, unless a purchase runs or anything was bought already. */
    private fun startSubscribing() {
        // Bails out when a purchase is running or anything has been bought, so repeated taps
        // cannot start a second flow.
        if (hasAnyPurchase() || purchaseInProgress) {
            return
        }
        val plan = currentPlan ?: return
        // If no merchandise matches the SKU, the tap is ignored and no event is logged.
        val merchandise = com.ixvonix.lib.AppUtils.findMerchandise(plan.sku) ?: return
        EventLogger.logEvent("btn_text", plan.sku, "HintStore_onClick")
        // The purchase type is fixed to "subs", and null is passed as the second argument.
        notifySkuPurchased(com.ixvonix.lib.PurchaseItem(plan.sku, "subs", merchandise), null)
    }

    private fun gotoTermsOfService() {
        openUrl("https://doc.artapp.example/coloring_games_terms.html")
    }

    private fun gotoPrivacyPolicy() {
        openUrl("https://doc.artapp.example/coloring_games_privacy.html")
    }

    /**
     * This is null when the activity has no intent or no "from" extra, and setupViews compares the
     * result against the launch sources.
     */
    override fun getSourceName() = intent?.getStringExtra("from")


    /**
     * When disable_back is true, the system back action does nothing, but the close button still
     * calls finish().
     */
    override fun onBackPressed() {
        if (!intent.getBooleanExtra("disable_back", false)) {
            super.onBackPressed()
        }
    }

    private lateinit var closeButton: AppCompatImageView

    /**
     * This sets the layout, binds every plan card, applies the initial selection and then runs the
     * privacy-policy step, in that order.
     */
    override fun setupViews() {
        setContentView(R.layout.activity_halloween_promotion)

        closeButton = findViewById(R.id.iv_close_btn)
        closeButton.setOnClickListener { finish() }
        closeButton.setImageResource(R.drawable.ic_back_premium_halloween_mirror)

        topTitle = findViewById(R.id.tv_top_title)
        topTitle.typeface = AbstractValueEncoder.loadFont(this, "Exo2-Black.ttf")
        // post queues the runnable on the view's message queue, so it runs after this method
        // returns rather than during setup.
        topTitle.post(DispatchRunnable9(this, 25))

        // The shadow title gets the same font as the top title so the two line up.
        findViewById<AppCompatTextView>(R.id.tv_top_title_shadow).typeface = AbstractValueEncoder.loadFont(this, "Exo2-Black.ttf")

        planContentWeek = findViewById(R.id.cl_plan_content_week)
        planContentMonth = findViewById(R.id.cl_plan_content_month)
        planContentYear = findViewById(R.id.cl_plan_content_year)

        weeklyPlan = findViewById(R.id.layout_plan_week)
        // Every card layout reuses the same child ids, such as tv_price_normal. Each lookup is
        // therefore scoped to its own card's view, not the activity.
        weeklyPlanNormal = weeklyPlan.findViewById(R.id.cl_week_normal)
        weeklyPlanSelected = weeklyPlan.findViewById(R.id.cl_week_selected)
        weeklyPriceNormal = weeklyPlan.findViewById(R.id.tv_price_normal)
        weeklyPriceSelected = weeklyPlan.findViewById(R.id.tv_price_selected)
        weeklyPlan.setOnClickListener { updatePlanSelection(SubscriptionPlan.WEEKLY) }

        yearlyPlan = findViewById(R.id.layout_plan_year)
        yearlyPlanNormal = yearlyPlan.findViewById(R.id.cl_year_normal)
        yearlyPlanSelected = yearlyPlan.findViewById(R.id.cl_year_selected)
        yearlyPriceNormal = yearlyPlan.findViewById(R.id.tv_price_normal)
        yearlyPriceSelected = yearlyPlan.findViewById(R.id.tv_price_selected)
        yearlyOriginalPriceNormal = yearlyPlan.findViewById(R.id.tv_original_price_normal)
        yearlyOriginalPriceSelected = yearlyPlan.findViewById(R.id.tv_original_price_selected)
        yearlyPlan.setOnClickListener { updatePlanSelection(SubscriptionPlan.YEARLY_DISCOUNT) }
        // The original yearly price is struck through in both variants. This is done by OR-ing the
        // flag so the other paint flags are kept.
        yearlyOriginalPriceSelected.paint.flags = yearlyOriginalPriceSelected.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        yearlyOriginalPriceNormal.paint.flags = yearlyOriginalPriceNormal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        yearlyPlanHalloween = findViewById(R.id.layout_plan_year_halloween)
        yearlyPlanHalloweenNormal = yearlyPlanHalloween.findViewById(R.id.cl_year_normal)
        yearlyPlanHalloweenSelected = yearlyPlanHalloween.findViewById(R.id.cl_year_selected)
        halloweenPriceNormal = yearlyPlanHalloween.findViewById(R.id.tv_price_normal)
        halloweenPriceSelected = yearlyPlanHalloween.findViewById(R.id.tv_price_selected)
        halloweenOriginalPriceNormal = yearlyPlanHalloween.findViewById(R.id.tv_original_price_normal)
        halloweenOriginalPriceSelected = yearlyPlanHalloween.findViewById(R.id.tv_original_price_selected)
        // This card selects YEARLY_XMAS_DISCOUNT_3999, which updatePlanSelection handles in the
        // yearly branch. That branch shows the plain yearly card's selected variant and hides both
        // variants of this card.
        yearlyPlanHalloween.setOnClickListener { updatePlanSelection(SubscriptionPlan.YEARLY_XMAS_DISCOUNT_3999) }
        halloweenOriginalPriceSelected.paint.flags = halloweenOriginalPriceSelected.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        halloweenOriginalPriceNormal.paint.flags = halloweenOriginalPriceNormal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        monthlyPlan = findViewById(R.id.layout_plan_month)
        monthlyPlanNormal = monthlyPlan.findViewById(R.id.cl_month_normal)
        monthlyPlanSelected = monthlyPlan.findViewById(R.id.cl_month_selected)
        monthlyPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
        monthlyPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)
        monthlyOriginalPriceNormal = monthlyPlan.findViewById(R.id.tv_original_price_normal)
        monthlyOriginalPriceSelected = monthlyPlan.findViewById(R.id.tv_original_price_selected)
        // The safe calls skip the strike-through when a view is missing from the month layout.
        monthlyOriginalPriceNormal?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        monthlyOriginalPriceSelected?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        monthlyPlan.setOnClickListener { updatePlanSelection(SubscriptionPlan.MONTHLY_XMAS_DISCOUNT) }

        // INVISIBLE keeps the card's space in the layout, whereas GONE would remove it.
        yearlyPlan.visibility = View.VISIBLE
        yearlyPlanHalloween.visibility = View.INVISIBLE
        weeklyPlan.visibility = View.VISIBLE
        monthlyPlan.visibility = View.VISIBLE

        // The shimmer container itself is the tap target for subscribing.
        findViewById<ShimmerFrameLayout>(R.id.cl_subscribe_button).setOnClickListener { startSubscribing() }

        subscribeBtnText = findViewById(R.id.tv_subscribe_button_text)
        subscribeBtnDescription = findViewById(R.id.iv_subscribe_description)
        subscribeRenewalDescription = findViewById(R.id.iv_subscribe_renewal_description)
        // The description is formatted once with a fixed price string. Later selections only
        // change its visibility.
        subscribeBtnDescription.text = getString(
            R.string.christmas_promotion_store_btn_subscribe_description, "$59.99")


        findViewById<View>(R.id.tv_terms_of_service).setOnClickListener { gotoTermsOfService() }
        findViewById<View>(R.id.tv_privacy_policy).setOnClickListener { gotoPrivacyPolicy() }

        // The highlight_sku extra picks the initial plan, and an unknown SKU or a missing extra
        // falls back to YEARLY_DISCOUNT. For example, "9.99usd_month_discount" maps to
        // MONTHLY_DISCOUNT. That plan reaches the else branch of updatePlanSelection, so no card
        // looks selected, yet that plan is what gets purchased.
        val destSku = intent.getStringExtra("highlight_sku")
        if (destSku != null) {
            when(destSku) {
                "59.99usd_year_discount" -> updatePlanSelection(SubscriptionPlan.YEARLY_DISCOUNT)
                "9.99usd_year_discount" -> updatePlanSelection(SubscriptionPlan.YEARLY_XMAS_DISCOUNT)
                "9.99usd_month_discount" -> updatePlanSelection(SubscriptionPlan.MONTHLY_DISCOUNT)
                "4.99usd_week" -> updatePlanSelection(SubscriptionPlan.WEEKLY)
                "5.99usd_month_discount" -> updatePlanSelection(SubscriptionPlan.MONTHLY_XMAS_DISCOUNT)
                "39.99usd_year_xmas" -> updatePlanSelection(SubscriptionPlan.YEARLY_XMAS_DISCOUNT_3999)
                "39.99usd_year" -> updatePlanSelection(SubscriptionPlan.YEARLY_DISCOUNT_3999)
                else -> updatePlanSelection(SubscriptionPlan.YEARLY_DISCOUNT)
            }
        } else {
            updatePlanSelection(SubscriptionPlan.YEARLY_DISCOUNT)
        }

        // The dialog is considered only when the user has not agreed yet. It is shown only when
        // the remote switch is on, and the switch falls back to its bundled default value.
        if (!MiscPrefs.getBoolean2(this, "prefPrivacyPolicyDialogAgreed", false)) {
            val config = AdRemoteConfig.getInstance(this)
            val showDialog = config.isSwitchOn("pp_guidedialog_show", config.defaults["pp_guidedialog_show"] as Boolean)
            if (showDialog) {
                val dialog = PrivacyPolicyDialog().also {
                    // The dialog cannot be dismissed by back or an outside tap.
                    it.setCancelable(false)
                    // The dialog gets its own handler instance, separate from storeCallback.
                    it.helper = PromotionViewHandler(this)
                }
                dialog.show(supportFragmentManager, "privacy_policy_dialog")
            } else {
                // Without the dialog, the promotion timestamp is stored and the device check runs
                // at once. This is the same step as the already-agreed branch below.
                MiscPrefs.putLong(this, "prefLastChristmasPromotionTimestamp", System.currentTimeMillis())
                CloudSyncManager.checkDeviceInfoForActivity(this, "type_shared_preference")
            }
        } else {
            MiscPrefs.putLong(this, "prefLastChristmasPromotionTimestamp", System.currentTimeMillis())
            CloudSyncManager.checkDeviceInfoForActivity(this, "type_shared_preference")
        }
        // The "shown at launch" preference is set only when the source is first_open or
        // openscreen. Any other source, or null, leaves it unchanged.
        if (getSourceName() == "first_open" || getSourceName() == "openscreen") {
            MiscPrefs.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true)
        }
    }

    /**
     * Store events are received here and ignored.
     */
    override fun onStoreEvent(eventType: Int) {
    }

    /**
     * The yearly plans, WEEKLY and MONTHLY_XMAS_DISCOUNT each fully set both variants of every
     * card, the three content panels and both texts. For example, WEEKLY shows weeklyPlanSelected
     * and planContentWeek and hides the button description.
     */
    private fun updatePlanSelection(plan: SubscriptionPlan) {
        when (plan) {
            // All four yearly values share one branch, so they look identical on screen and differ
            // only in the SKU stored in currentPlan.
            SubscriptionPlan.YEARLY_DISCOUNT,
            SubscriptionPlan.YEARLY_FULL_PRICE, SubscriptionPlan.YEARLY_DISCOUNT_3999,
            SubscriptionPlan.YEARLY_XMAS_DISCOUNT_3999 -> {
                weeklyPlanNormal.visibility = View.VISIBLE
                weeklyPlanSelected.visibility = View.INVISIBLE
                yearlyPlanNormal.visibility = View.INVISIBLE
                yearlyPlanSelected.visibility = View.VISIBLE
                yearlyPlanHalloweenNormal.visibility = View.INVISIBLE
                yearlyPlanHalloweenSelected.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE
                // The price description under the button is visible only for yearly plans. The
                // other branches use GONE, so the button area collapses.
                subscribeBtnDescription.visibility = View.VISIBLE
                planContentWeek.visibility = View.INVISIBLE
                planContentMonth.visibility = View.INVISIBLE
                planContentYear.visibility = View.VISIBLE
                subscribeBtnText.text = getString(R.string.christmas_promotion_store_btn_subscribe_year)
                subscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_yearly)
            }

            SubscriptionPlan.WEEKLY -> {
                weeklyPlanNormal.visibility = View.INVISIBLE
                weeklyPlanSelected.visibility = View.VISIBLE
                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE
                // The second yearly card's variants are hidden in every branch.
                yearlyPlanHalloweenNormal.visibility = View.INVISIBLE
                yearlyPlanHalloweenSelected.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE
                subscribeBtnDescription.visibility = View.GONE
                planContentWeek.visibility = View.VISIBLE
                planContentMonth.visibility = View.INVISIBLE
                planContentYear.visibility = View.INVISIBLE
                subscribeBtnText.text = getString(R.string.christmas_promotion_btn_subscribe)
                subscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_weekly)
            }
            SubscriptionPlan.MONTHLY_XMAS_DISCOUNT -> {
                weeklyPlanNormal.visibility = View.VISIBLE
                weeklyPlanSelected.visibility = View.INVISIBLE
                yearlyPlanNormal.visibility = View.VISIBLE
                yearlyPlanSelected.visibility = View.INVISIBLE
                yearlyPlanHalloweenNormal.visibility = View.INVISIBLE
                yearlyPlanHalloweenSelected.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.INVISIBLE
                monthlyPlanSelected.visibility = View.VISIBLE
                subscribeBtnDescription.visibility = View.GONE
                planContentWeek.visibility = View.INVISIBLE
                planContentMonth.visibility = View.VISIBLE
                planContentYear.visibility = View.INVISIBLE
                subscribeBtnText.text = getString(R.string.christmas_promotion_btn_subscribe)
                subscribeRenewalDescription.setText(R.string.promotion_store_subscribe_button_description_monthly)
            }
            // Other plans leave the plan views unchanged.
            else -> {}
        }
        // All four cards are re-laid out after the variant swaps, including the hidden second
        // yearly card.
        weeklyPlan.requestLayout()
        yearlyPlan.requestLayout()
        monthlyPlan.requestLayout()
        yearlyPlanHalloween.requestLayout()
        // currentPlan is set even for unhandled plans, so startSubscribing buys the plan passed
        // here, whatever is on screen.
        currentPlan = plan
    }

}
