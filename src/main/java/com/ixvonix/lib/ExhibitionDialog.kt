package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView

/**
 * The "bonus picture" dialog (Bonus_ClaimDialog): offers one picture of the library that the
 * user unlocks by claiming it (through a rewarded ad when one can be shown, DispatchCallback
 * kind 1), after which UiActionFunction kind 1 opens it in PaintingTaskActivity with
 * [lazyState] attached. Closing goes through VipTaskInitCallback kind 5.
 *
 * The picture is picked by the library list request that [ActionLambda] (kind 0) starts and its
 * callback (MessagingHelper) answers: it fills the image, shows the claim button and hides the
 * loading view. Nothing in the code tells where the Resource that ActionLambda waits for came
 * from, so the request is started as soon as the view exists.
 */
class ExhibitionDialog : BaseDialogFragment() {

    /** Set once the dialog starts to close: the end of the light animation then shows nothing. */
    @JvmField
    var closing: Boolean = false

    /** Progress state of the painting opened from here (TaskDispatcher3 kind 4). */
    @JvmField
    val lazyState: Lazy<Any?> = lazy(TaskDispatcher3(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
        initDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_exhibition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent("dialog", "show", "Bonus_ClaimDialog_onCreate")
        val claim = view.findViewById<View>(R.id.tv_exhibition_claim)
        val image = view.findViewById<ShapeableImageView>(R.id.iv_exhibition_image)
        val loading = view.findViewById<View>(R.id.exhibition_loading)
        view.findViewById<View>(R.id.iv_exhibition_close)?.setOnClickListener {
            closing = true
            VipTaskInitCallback(this, 5).invoke(it)
        }
        ActionLambda(this, claim, image, loading)
            .invoke(Resource(ResourceStatus2.SUCCESS, null, null))
    }

    override fun onDestroyView() {
        closing = true
        super.onDestroyView()
    }
}
