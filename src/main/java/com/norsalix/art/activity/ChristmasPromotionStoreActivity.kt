/*
 * Runs a seasonal store screen that sells three subscription plans (week, year, month) alongside
 * hint packs and ad removal. initViews finds every view, applies the store variant chosen by
 * StoreConfig and the remote flags, binds each product row and selects a default plan through
 * updatePlanLayout. The chosen plan is kept in planType, which the subscribe button reads when it
 * starts a purchase. Prices arrive later through priceUpdateListener, which routes each product id
 * to the text views of its row. Loading, hint-count animation, back navigation and touch events
 * are hooked into the base promotion activity through overrides.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.LoadingController
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.ProductIds
import com.ixvonix.lib.ProductPriceDetails
import com.ixvonix.lib.PromotionPicturesAdapter
import com.ixvonix.lib.ResourceStatus2
import com.ixvonix.lib.StoreConfig
import com.ixvonix.lib.SubscriptionPlanType
import com.ixvonix.lib.AbstractValueEncoder
import com.ixvonix.lib.UnlockAndEarlyAccessViewModel
import com.ixvonix.lib.UnlockAndEarlyAccessViewModelFactory
import com.ixvonix.lib.dp
import com.norsalix.art.PaintingApplication
import com.norsalix.art.coloring.color.number.paint.wolf.R
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.AutoScrollRecyclerView
import com.norsalix.art.view.ChristmasPromotionStoreHintsPlanView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class ChristmasPromotionStoreActivity : BasePromotionActivity() {
    private lateinit var tvTopTitle: AppCompatTextView
    /**
     * Nullable and always used with safe calls, so every step that touches the weekly plan is
     * skipped when findViewById returns null for it.
     */
    private var weekPlan: View? = null
    private lateinit var yearlyPlan: View
    private lateinit var monthlyPlan: View

    private var weekPlanNormal: View? = null
    private var weekPlanSelected: View? = null
    private var tvWeekPriceNormal: AppCompatTextView? = null
    private var tvWeekPriceSelected: AppCompatTextView? = null

    private lateinit var yearlyPlanNormal: View
    private lateinit var yearlyPlanSelected: View
    private lateinit var tvYearlyPlanPriceNormal: AppCompatTextView
    private lateinit var tvYearlyPlanPriceSelected: AppCompatTextView
    private lateinit var tvYearlyPlanOriginalPriceNormal: AppCompatTextView
    private lateinit var tvYearlyPlanOriginalPriceSelected: AppCompatTextView

    private lateinit var monthlyPlanNormal: View
    private lateinit var monthlyPlanSelected: View
    private lateinit var tvMonthlyPlanPriceNormal: AppCompatTextView
    private lateinit var tvMonthlyPlanPriceSelected: AppCompatTextView
    /**
     * Assigned only in the weekly-price or discount branches of initViews; otherwise they stay
     * null and the weekly-equivalent writes in the price listener do nothing.
     */
    private var tvMonthlyOriginalPriceNormal: AppCompatTextView? = null
    private var tvMonthlyOriginalPriceSelected: AppCompatTextView? = null
    private var tvSubscribeButtonText: AppCompatTextView? = null
    /**
     * Looked up by resource name rather than through R, and kept nullable. updatePlanLayout shows
     * one and hides the other depending on the plan.
     */
    private var vipContent: View? = null
    private var svipContent: View? = null
    private var tvSubscribeRenewalDescription: AppCompatTextView? = null

    private var hintPlan12: ChristmasPromotionStoreHintsPlanView? = null
    private var hintPlan50: ChristmasPromotionStoreHintsPlanView? = null
    private var hintPlanUnlimited: ChristmasPromotionStoreHintsPlanView? = null
    private var tvHint12Action: AppCompatTextView? = null
    private var tvHint50Action: AppCompatTextView? = null
    private var tvHintUnlimitedAction: AppCompatTextView? = null
    private var tvUnlimitedOriginalPrice: AppCompatTextView? = null
    private var hintPlanAd: ChristmasPromotionStoreHintsPlanView? = null
    private var hintPlanRemoveAd: ChristmasPromotionStoreHintsPlanView? = null
    private var tvRemoveAdsAction: AppCompatTextView? = null

    private lateinit var loadView: View
    private lateinit var hintImage: ImageView
    private lateinit var hintAnimation: RelativeLayout
    private lateinit var tvHintCount: AppCompatTextView

    /**
     * Started by showLoading and stopped by hideLoading; bind is called before each start.
     */
    private val promotionLoader = LoadingController()

    /**
     * Set only at the end of updatePlanLayout. initViews calls that method with a default before
     * the subscribe button can be tapped, so launchSubscribe always finds a value.
     */
    private lateinit var planType: SubscriptionPlanType
    private var freeTrialEnabled = true; // firebase 远程配置开/关年度免费试用

    /**
     * Restarts auto-scrolling of the given list each time the pictures adapter reports an offset
     * change.
     */
    class AutoScrollCallback(private val rv: AutoScrollRecyclerView) :
        PromotionPicturesAdapter.OffsetCallback {
        override fun onOffsetChanged() {
            AutoScrollRecyclerView.startAutoScroll(rv)
        }
    }

    override fun finish() {
        super.finish()
    }

    val analyticsTag: String?
        get() = null

    /**
     * Reads the layout once, wires every click target, adapts the yearly and monthly cards to the
     * store variant, binds the hint and ad rows, selects the default plan, and in discount stores
     * loads the auto-scrolling picture list. Views must be assigned before updatePlanLayout runs
     * at the end, since it touches the lateinit plan views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        setContentView(R.layout.activity_christmas_promotion_store)
        // The top close button only finishes; unlike the back key it does not log a cancel event.
        findViewById<AppCompatImageView>(R.id.iv_close_btn).setOnClickListener {
            finish()
        }

        tvTopTitle = findViewById(R.id.tv_top_title)
        tvTopTitle.setTypeface(AbstractValueEncoder.loadFont(this, "Exo2-Black.ttf"))
        if (!StoreConfig.isWeeklyPriceStore()) {
            tvTopTitle.post {
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_top_title_shadow)?.setTypeface(
            AbstractValueEncoder.loadFont(
                this, "Exo2-Black.ttf"
            )
        )

        vipContent =
            findViewById(resources.getIdentifier("cl_plan_content_vip", "id", packageName))
        svipContent =
            findViewById(resources.getIdentifier("cl_plan_content_svip", "id", packageName))

        /* 周度订阅 */
        weekPlan = findViewById(R.id.layout_plan_week)
        weekPlanNormal = weekPlan?.findViewById(R.id.cl_week_normal)
        weekPlanSelected = weekPlan?.findViewById(R.id.cl_week_selected)
        tvWeekPriceNormal = weekPlan?.findViewById(R.id.tv_price_normal)
        tvWeekPriceSelected = weekPlan?.findViewById(R.id.tv_price_selected)

        // Tapping a card reselects the plan; the stored plan type changes, so the next subscribe
        // tap buys that plan's sku.
        weekPlan?.setOnClickListener {
            updatePlanLayout(SubscriptionPlanType.WEEK)
        }

        /* 年度订阅 */
        yearlyPlan = findViewById(R.id.layout_plan_year)
        yearlyPlanNormal = yearlyPlan.findViewById(R.id.cl_year_normal)
        yearlyPlanSelected = yearlyPlan.findViewById(R.id.cl_year_selected)
        tvYearlyPlanPriceNormal = yearlyPlan.findViewById(R.id.tv_price_normal)
        tvYearlyPlanPriceSelected = yearlyPlan.findViewById(R.id.tv_price_selected)
        tvYearlyPlanOriginalPriceNormal =
            yearlyPlan.findViewById(R.id.tv_original_price_normal)
        tvYearlyPlanOriginalPriceSelected =
            yearlyPlan.findViewById(R.id.tv_original_price_selected)

        yearlyPlan.setOnClickListener {
            updatePlanLayout(SubscriptionPlanType.YEARLY)
        }

        // The strike-through applies only outside weekly-price stores. In those stores the same
        // views show a weekly equivalent (see the yearly case in the price listener), which is not
        // a crossed-out price.
        if (!StoreConfig.isWeeklyPriceStore()) {
            // The strike-through is added to the paint's existing flags.
            tvYearlyPlanOriginalPriceNormal.paint.flags =
                tvYearlyPlanOriginalPriceNormal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvYearlyPlanOriginalPriceSelected.paint.flags =
                tvYearlyPlanOriginalPriceSelected.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (StoreConfig.isRemoteConfigStore()) {
            /* yearly subscription  free trial*/
            val manager = FirebaseRemoteConfigManager.get()
            // The fallback is read from the manager's default map and cast with as Boolean, so
            // that map must contain a Boolean for this key or the cast throws.
            freeTrialEnabled = manager.getBoolean(
                "yearly_subscription_freetrial_enable",
                manager.defaultValues["yearly_subscription_freetrial_enable"] as Boolean
            )

            /** 关闭免费试用*/
            if (!freeTrialEnabled) {
                // With the free trial off, the yearly card hides both free-trial labels, takes the
                // monthly card backgrounds and pushes its prices down with a fixed top margin, so
                // it looks like a plain paid plan.
                val tvFreeTrialSelected = yearlyPlan.findViewById<View>(
                    resources.getIdentifier(
                        "tv_free_trial", "id", packageName
                    )
                )
                val tvFreeTrialNormal = yearlyPlan.findViewById<View>(
                    resources.getIdentifier(
                        "tv_free_trial_normal", "id", packageName
                    )
                )
                // These resolve the same containers already held in yearlyPlanNormal and
                // yearlyPlanSelected, looked up again by name.
                val normal = yearlyPlan.findViewById<View>(
                    resources.getIdentifier(
                        "cl_year_normal", "id", packageName
                    )
                )

                normal.setBackgroundResource(R.drawable.bg_promotion_store_monthly_normal)

                val selected = yearlyPlan.findViewById<View>(
                    resources.getIdentifier(
                        "cl_year_selected", "id", packageName
                    )
                )

                selected.setBackgroundResource(R.drawable.bg_promotion_store_monthly_selected)

                val tvPriceNormal = yearlyPlan.findViewById<View>(
                    resources.getIdentifier(
                        "tv_price_normal", "id", packageName
                    )
                )
                // The margin value is computed separately for the normal and selected price views,
                // and only their top margin is set; the other margins are reset to 0.
                val priceNormalMarginTop = 25f.dp().toInt()
                // setMargins changes the existing params object in place, so requestLayout is
                // needed for the new margin to take effect; views whose params are not margin
                // params are left unchanged.
                if (tvPriceNormal.layoutParams is ViewGroup.MarginLayoutParams) {
                    (tvPriceNormal.layoutParams as ViewGroup.MarginLayoutParams)
                        .setMargins(0, priceNormalMarginTop, 0, 0)
                    tvPriceNormal.requestLayout()
                }

                val tvPriceSelected = yearlyPlan.findViewById<View>(
                    resources.getIdentifier(
                        "tv_price_selected", "id", packageName
                    )
                )
                val priceSelectedMarginTop = 25f.dp().toInt()
                if (tvPriceSelected.layoutParams is ViewGroup.MarginLayoutParams) {
                    (tvPriceSelected.layoutParams as ViewGroup.MarginLayoutParams)
                        .setMargins(0, priceSelectedMarginTop, 0, 0)
                    tvPriceSelected.requestLayout()
                }

                tvFreeTrialSelected.isVisible = false
                tvFreeTrialNormal.isVisible = false
                yearlyPlan.invalidate()
            }
        }

        monthlyPlan = findViewById(R.id.layout_plan_month)
        monthlyPlanNormal = monthlyPlan.findViewById(R.id.cl_month_normal)
        monthlyPlanSelected = monthlyPlan.findViewById(R.id.cl_month_selected)
        tvMonthlyPlanPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
        tvMonthlyPlanPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)

        // Weekly-price stores get dedicated original-price views for the monthly card. Discount
        // and yearly-test stores instead point these fields at the main price views, so text
        // written through them replaces the monthly price itself.
        if (StoreConfig.isWeeklyPriceStore()) {
            tvMonthlyOriginalPriceNormal =
                monthlyPlan.findViewById(R.id.tv_original_price_normal)
            tvMonthlyOriginalPriceSelected =
                monthlyPlan.findViewById(R.id.tv_original_price_selected)

        } else if (StoreConfig.isDiscountStore() || (StoreConfig.isRemoteConfigStore() && BasePromotionActivity.isYearlyDiscountTest)) {
            tvMonthlyOriginalPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
            tvMonthlyOriginalPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)
        }

        monthlyPlan.setOnClickListener {
            updatePlanLayout(SubscriptionPlanType.MONTHLY)
        }

        // The whole shimmer button is the tap target; it subscribes to whichever plan
        // updatePlanLayout stored last.
        findViewById<ShimmerFrameLayout>(R.id.cl_subscribe_button).setOnClickListener {
            launchSubscribe(getScreenName(), planType)
        }

        tvSubscribeButtonText = findViewById(R.id.tv_subscribe_button_text)
        tvSubscribeRenewalDescription = findViewById(R.id.iv_subscribe_renewal_description)

        hintPlan12 = findViewById(R.id.hint_plan12)
        hintPlan50 = findViewById(R.id.hint_plan50)
        hintPlanUnlimited = findViewById(R.id.hint_plan_unlimited)
        hintPlanAd = findViewById(R.id.hint_plan_ad)
        hintPlanRemoveAd =
            findViewById(resources.getIdentifier("hint_plan_remove_ad", "id", packageName))

        tvHint12Action = hintPlan12?.findViewById(R.id.tv_action)
        tvHint50Action = hintPlan50?.findViewById(R.id.tv_action)
        tvHintUnlimitedAction = hintPlanUnlimited?.findViewById(R.id.tv_action)
        // The unlimited-hints row always shows its sale badge and a struck-through original price,
        // whose text is filled in later by the price listener.
        hintPlanUnlimited?.findViewById<AppCompatImageView>(R.id.iv_sale)?.isVisible = true
        tvUnlimitedOriginalPrice =
            hintPlanUnlimited?.findViewById(R.id.tv_uh_original_price)

        tvUnlimitedOriginalPrice?.isVisible = true
        // The strike-through is added to the paint's existing flags.
        tvUnlimitedOriginalPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        tvRemoveAdsAction = hintPlanRemoveAd?.findViewById(R.id.tv_action)

        // Each row is bound to its product id and the "inapp" type. The ad row gets no product or
        // type, and the unlimited and remove-ads ids come from ProductIds rather than literals.
        hintPlanUnlimited?.let {
            bindProductView(it, ProductIds.getUnlimitedHintsProductId(), "inapp", null)
        }
        hintPlan50?.let {
            bindProductView(it, "5.99usd_50hints", "inapp", null)
        }
        hintPlan12?.let {
            bindProductView(it, "1.99usd_12hints", "inapp", null)
        }
        hintPlanAd?.let {
            bindProductView(it, null, null, null)
        }
        hintPlanRemoveAd?.let {
            bindProductView(it, ProductIds.getRemoveAdsProductId(), "inapp", null)
        }

        // avoid touching the underlying view
        loadView = findViewById(R.id.loading)
        // The loading overlay consumes every touch so taps cannot reach the store while a purchase
        // or load is running.
        loadView.setOnTouchListener { _, _ -> true }

        findViewById<View>(R.id.tv_terms_of_service).setOnClickListener {
            showTermsOfService()
        }

        findViewById<View>(R.id.tv_privacy_policy).setOnClickListener {
            showPrivacyPolicy()
        }

        hintImage = findViewById(R.id.light)
        hintAnimation = findViewById(R.id.hint_animation)
        tvHintCount = findViewById(R.id.tv_hint_count)

        // init
        val defaultPlanType = when {
            StoreConfig.isRemoteConfigStore() && BasePromotionActivity.isYearlyDiscountTest -> SubscriptionPlanType.YEARLY_DISCOUNT_TEST
            StoreConfig.isDiscountStore() -> SubscriptionPlanType.YEARLY_DISCOUNT
            else -> SubscriptionPlanType.YEARLY
        }
        updatePlanLayout(defaultPlanType)

        // && binds tighter than ||, so this is the same condition as the explicitly bracketed one
        // used for the monthly views: a discount store, or a remote-config store with the yearly
        // test on.
        if (StoreConfig.isDiscountStore() || StoreConfig.isRemoteConfigStore() && BasePromotionActivity.isYearlyDiscountTest) {
            val tvUnlockAndUnlimitedDesc =
                findViewById<TextView>(resources.getIdentifier("tv_unlock_and_unlimited_hints_description",
                    "id",
                    packageName))
            tvUnlockAndUnlimitedDesc?.let {
                val unlockAndEarlyAccessNewStylePrefix =
                    it.resources.getString(R.string.unlock_pics_and_unlimited_hints_description)
                val suffixTip = getString(R.string.promotion_unlock_desc_value_color)
                // Every occurrence of the literal (matched case-sensitively) is replaced with the
                // value of promotion_unlock_desc_value_color before the string is parsed as legacy
                // HTML, so the styled span takes the resource value.
                val targetString =
                    unlockAndEarlyAccessNewStylePrefix.replace("#F85D74", suffixTip, false)
                val splitTargetFromString =
                    HtmlCompat.fromHtml(targetString, HtmlCompat.FROM_HTML_MODE_LEGACY)

                it.text = splitTargetFromString
            }

            val rvAutoScroll = findViewById<AutoScrollRecyclerView>(
                resources.getIdentifier(
                    "rv_auto_scroll", "id", packageName
                )
            )

            val rvAdapter = PromotionPicturesAdapter(this).apply {
                offsetCallback = AutoScrollCallback(rvAutoScroll)
            }
            rvAutoScroll.adapter = rvAdapter

            // The config string depends on the store type and is passed, together with "store", to
            // the view-model factory.
            val config = if (StoreConfig.isRemoteConfigStore()) "ULypFlA-Zr"
            else if (StoreConfig.isDiscountStore()) "0zBHo6DD7G"
            else ""
            val factory = UnlockAndEarlyAccessViewModelFactory(application as Application, config, "store")
            val unlockAndEarlyAccessViewModel =
                ViewModelProvider(this, factory).get(UnlockAndEarlyAccessViewModel::class.java)
            // Observed with this activity as lifecycle owner. Only a SUCCESS state with data
            // submits a paged list to the adapter; any other status leaves the list as it is.
            unlockAndEarlyAccessViewModel.getPictures().observe(this) { state ->
                when (state.status) {
                    ResourceStatus2.SUCCESS -> {
                        state.data?.let { pagedList ->
                            rvAdapter.submitList(pagedList)
                        }
                    }

                    else -> {
                    }
                }
            }
        }

        // Records that the promotion has been shown. Below Android O the flag goes through
        // MiscPrefs; from O on it is written straight to the "misc_prefs" file with apply, which
        // saves asynchronously.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            MiscPrefs.putGlobalBoolean("prefHalloweenPromotionShownWhenLaunchApp", true)
        } else {
            applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("prefHalloweenPromotionShownWhenLaunchApp", true).apply()
        }
    }

    /**
     * Shows the new hint total with a short effect. The drawable set on hintImage must be an
     * animation list, because the cast that follows requires an AnimationDrawable. The overlay is
     * shown before the scale animation starts and hidden again in onAnimationEnd.
     */
    override fun updateHintCount(newHintCount: Int) {
        tvHintCount.text =
            getString(R.string.achievement_task_list_get_hint_animation, newHintCount)
        hintImage.setImageResource(R.drawable.hint_animation_change_image)

        val animationDrawable = hintImage.drawable as AnimationDrawable
        animationDrawable.start()
        hintAnimation.isVisible = true

        val hintScaleAnimation = AnimationUtils.loadAnimation(
            this, R.anim.hint_animation_scale
        )
        hintScaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                hintAnimation.isVisible = false
            }
        })
        hintAnimation.startAnimation(hintScaleAnimation)
    }

    /**
     * Marks one card as selected by toggling each card's normal and selected variants. isInvisible
     * keeps hidden views in the layout, so the cards do not shift when the selection changes.
     * Yearly plans show the SVIP content and yearly texts; monthly and weekly plans show the VIP
     * content. Any other type leaves the views unchanged but is still stored.
     */
    private fun updatePlanLayout(planType: SubscriptionPlanType) {
        // 处理不同订阅平面情况
        when (planType) {
            SubscriptionPlanType.YEARLY, SubscriptionPlanType.YEARLY_DISCOUNT, SubscriptionPlanType.YEARLY_DISCOUNT_TEST -> {
                weekPlanNormal?.isInvisible = false
                weekPlanSelected?.isInvisible = true

                yearlyPlanNormal.isInvisible = true
                yearlyPlanSelected.isInvisible = false

                monthlyPlanNormal.isInvisible = false
                monthlyPlanSelected.isInvisible = true

                vipContent?.isInvisible = true
                svipContent?.isInvisible = false

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe_year)
                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_yearly)
            }

            SubscriptionPlanType.MONTHLY, SubscriptionPlanType.MONTHLY_DISCOUNT, SubscriptionPlanType.MONTHLY_DISCOUNT_TEST -> {
                weekPlanNormal?.isInvisible = false
                weekPlanSelected?.isInvisible = true

                yearlyPlanNormal.isInvisible = false
                yearlyPlanSelected.isInvisible = true

                monthlyPlanNormal.isInvisible = true
                monthlyPlanSelected.isInvisible = false

                vipContent?.isInvisible = false
                svipContent?.isInvisible = true

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe)
                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_monthly)
            }

            SubscriptionPlanType.WEEK -> {
                weekPlanNormal?.isInvisible = true
                weekPlanSelected?.isInvisible = false

                yearlyPlanNormal.isInvisible = false
                yearlyPlanSelected.isInvisible = true

                monthlyPlanNormal.isInvisible = false
                monthlyPlanSelected.isInvisible = true

                vipContent?.isInvisible = false
                svipContent?.isInvisible = true

                tvSubscribeButtonText?.text =
                    getString(R.string.christmas_promotion_store_btn_subscribe)
                tvSubscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_weekly)
            }

            else -> {}
        }

        weekPlan?.requestLayout()
        yearlyPlan.requestLayout()
        monthlyPlan.requestLayout()

        // Stored last, after the views match it; launchSubscribe reads this field.
        this.planType = planType
    }

    /**
     * The overlay becomes visible before the controller is bound and started, so touches are
     * already blocked while the animation starts.
     */
    override fun showLoading() {
        loadView.isVisible = true
        promotionLoader.bind(this)
        promotionLoader.start(this)
    }

    override fun hideLoading() {
        loadView.isVisible = false
        promotionLoader.stop()
    }

    /**
     * Unlike the close button, leaving with the back key logs a cancel event before finishing.
     */
    override fun onBackPressed() {
        onStoreClosed()
        finish()
    }

    /** A tap on a product row starts its purchase; the row without a product offers the video reward. */
    private fun bindProductView(view: View, productId: String?, type: String?, listener: com.ixvonix.lib.ValueConsumer?) =
        bindPurchaseButton(view, productId, type, listener)

    /** Subscribes to the chosen plan. */
    private fun launchSubscribe(screenName: String, plan: SubscriptionPlanType) {
        // Logs the click with the plan's sku and the screen name, then starts a "subs" purchase of
        // that sku through mBillingViewModel.
        com.ixvonix.lib.EventLogger.logEvent("button", plan.sku, screenName + "_subscribe_onClick")
        com.ixvonix.lib.BillingViewModel.`launchPurchase$default`(mBillingViewModel, this, plan.sku, "subs", null, 32)
    }

    private fun showTermsOfService() {
        openPage("https://doc.artapp.example/coloring_games_terms.html")
    }

    private fun showPrivacyPolicy() {
        openPage("https://doc.artapp.example/coloring_games_privacy.html")
    }

    /**
     * If no app can handle ACTION_VIEW for the URL, a short toast is shown instead of letting the
     * exception escape.
     */
    private fun openPage(url: String) {
        try {
            startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        } catch (e: android.content.ActivityNotFoundException) {
            android.widget.Toast.makeText(this, R.string.toast_message_no_browser, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** Leaving the store without buying is logged as a cancel. */
    private fun onStoreClosed() {
        com.ixvonix.lib.EventLogger.logEvent("btn_text", "cancel", getScreenName() + "_onClick")
    }

    /**
     * Hands the base activity the listener declared below; it is a property initialiser, so it
     * exists before any price update can arrive.
     */
    override fun getPriceUpdateListener(): BasePromotionActivity.PriceUpdateListener<*>? {
        return priceUpdateListener
    }

    /**
     * Receives a map from product id to price details and updates only the rows whose id it
     * recognises; unknown ids are ignored. ma is this activity, used for string lookups inside the
     * anonymous object.
     */
    private val priceUpdateListener = object : BasePromotionActivity.PriceUpdateListener<ProductPriceDetails>() {
        override fun onPricesUpdated(map: HashMap<String, ProductPriceDetails>) {
            val ma = this@ChristmasPromotionStoreActivity
            for (entry in map) {
                val productId = entry.key
                val productDetails = entry.value
                when (productId) {
                    "1.99usd_12hints" -> {
                        tvHint12Action?.text = productDetails.price
                    }

                    "5.99usd_50hints" -> {
                        tvHint50Action?.text = productDetails.price
                    }

                    "4.99usd_unlimitedhint", "6.99usd_unlimitedhints_xmas", "3.99usd_unlimitedhints" -> {
                        // Several unlimited-hint ids share this branch, but only the one
                        // ProductIds currently returns updates the row; price details for the
                        // others are ignored.
                        if (productId == ProductIds.getUnlimitedHintsProductId()) {
                            tvHintUnlimitedAction?.text = productDetails.price
                            val originalPriceStr: String =
                                if (TextUtils.equals(productDetails.priceCurrencyCode, "USD")) {
                                    ma.getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                                } else {
                                    // Outside USD the original price is three times the whole
                                    // currency units. For example, 6990000 micros divides (integer
                                    // division) to 6, then 3 × 6 = 18, which formatPrice formats
                                    // for the currency code. Missing micros give 0.
                                    val originalPrice =
                                        3 * (productDetails.priceAmountMicros?.div(1000000L) ?: 0L)
                                    BasePromotionActivity.formatPrice(productDetails.priceCurrencyCode,
                                        originalPrice.toFloat())
                                }
                            tvUnlimitedOriginalPrice?.text = originalPriceStr

                            // An empty formatted price falls back to the fixed USD original-price
                            // string.
                            if (TextUtils.isEmpty(originalPriceStr)) {
                                tvUnlimitedOriginalPrice?.text = ma.getString(
                                    R.string.promotion_store_unlimited_hints_original_price_USD
                                )
                            }
                        }
                    }

                    "9.99usd_unlimitedhints" -> {
                        if (productId == ProductIds.getUnlimitedHintsProductId()) {
                            tvHintUnlimitedAction?.text = productDetails.price
                        }
                    }

                    "6.99_remove_ads" -> {
                        tvRemoveAdsAction?.text = productDetails.price
                    }

                    "89.99usd_year" -> {
                        tvYearlyPlanPriceNormal.text = productDetails.price
                        tvYearlyPlanPriceSelected.text = productDetails.price

                        // Weekly-price stores show the yearly price per week. For example,
                        // 89990000 micros / 1000000 = 89.99, / 52 ≈ 1.7306, and "%.2f" gives
                        // "1.73" between the currency code and the weekly suffix. String.format
                        // uses the default locale, so the decimal separator can differ. Other
                        // stores show the formatted yearly original price.
                        val weeklyValue = if (StoreConfig.isWeeklyPriceStore()) {
                            String.format("%s%.2f%s",
                                productDetails.priceCurrencyCode,
                                productDetails.priceAmountMicros?.div(1000000.0f)?.div(52),
                                ma.getString(R.string.weekly))
                        } else {
                            BasePromotionActivity.formatYearlyOriginalPrice(ma,
                                productDetails.priceCurrencyCode)
                        }

                        tvYearlyPlanOriginalPriceNormal.text = weeklyValue
                        tvYearlyPlanOriginalPriceSelected.text = weeklyValue
                    }

                    "59.99usd_year_discount" -> {
                        // In discount or yearly-test stores, the yearly price views show the
                        // discounted price per week instead of the full price; for example 59.99 /
                        // 52 ≈ 1.1537 shows as "1.15".
                        if (StoreConfig.isDiscountStore() || (StoreConfig.isRemoteConfigStore() && BasePromotionActivity.isYearlyDiscountTest)) {
                            // 年度降价后的情况
                            val weeklyValue = String.format("%s%.2f%s",
                                productDetails.priceCurrencyCode,
                                productDetails.priceAmountMicros?.div(1000000.0f)?.div(52),
                                ma.getString(R.string.weekly))
                            tvYearlyPlanPriceNormal.text = weeklyValue
                            tvYearlyPlanPriceSelected.text = weeklyValue
                        }
                    }

                    "12.99usd_month" -> {

                        tvMonthlyPlanPriceNormal.text = productDetails.price
                        tvMonthlyPlanPriceSelected.text = productDetails.price
                        // Only weekly-price stores show a per-week figure for the month, which
                        // divides by 4; for example 10000000 micros gives 10.0 / 4 = "2.50".
                        if (StoreConfig.isWeeklyPriceStore()) {
                            val weeklyValue = String.format("%s%.2f%s",
                                productDetails.priceCurrencyCode,
                                productDetails.priceAmountMicros?.div(1000000.0f)?.div(4),
                                ma.getString(R.string.weekly))
                            tvMonthlyOriginalPriceNormal?.text = weeklyValue
                            tvMonthlyOriginalPriceSelected?.text = weeklyValue

                        }
                    }

                    "9.99usd_month_discount" -> {
                        // Only the discount store is checked here, not the remote-config yearly
                        // test; there the fields alias the monthly price views, so the weekly
                        // figure replaces the monthly price.
                        if (StoreConfig.isDiscountStore()) {
                            val weeklyValue = String.format("%s%.2f%s",
                                productDetails.priceCurrencyCode,
                                productDetails.priceAmountMicros?.div(1000000.0f)?.div(4),
                                ma.getString(R.string.weekly))
                            tvMonthlyOriginalPriceNormal?.text = weeklyValue
                            tvMonthlyOriginalPriceSelected?.text = weeklyValue
                        }
                    }

                    "4.99usd_week" -> {
                        tvWeekPriceNormal?.text = productDetails.price
                        tvWeekPriceSelected?.text = productDetails.price
                    }

                    "" -> {
                        if (StoreConfig.isRemoteConfigStore()) {
                            if (FirebaseRemoteConfigManager.getInstance(ma).isWeeklyDiscountEnabled()) {
                                val weeklyValue = String.format("%s%.2f%s",
                                    productDetails.priceCurrencyCode,
                                    productDetails.priceAmountMicros?.div(1000000.0f)?.div(4),
                                    ma.getString(R.string.weekly))
                                tvMonthlyOriginalPriceNormal?.text = weeklyValue
                                tvMonthlyOriginalPriceSelected?.text = weeklyValue
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Used as the prefix for the subscribe and cancel event names logged by this screen.
     */
    override fun getScreenName(): String {
        return "HintStore"
    }

    /**
     * Each touch event is passed to DetectTouchUtils with the "bolts" tag before normal dispatch,
     * whose result is returned unchanged.
     */
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", me)
        return super.dispatchTouchEvent(me)
    }


    companion object{
        private val
                EMPTY_KEY_HASH: Int = 0
    }
}
