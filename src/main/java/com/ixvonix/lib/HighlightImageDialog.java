/*
 * Dialog fragment shown for a long-pressed painting card: it places a panel beside the touch
 * point, lists recommended tasks in a two-column grid, and offers a collect toggle for unfinished
 * tasks. Callers set the bitmap size and task info before the view exists. onViewCreated then
 * binds the views, reads the screen size and builds the list, and both positioning methods depend
 * on that work. onDismiss runs a callback, supplying a default when none was set.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightImageDialog
        extends BaseDialogFragment {

    /**
     * Pixel size of the highlighted bitmap, set by setBitmapSize; both positioning methods add
     * half of each to the touch point, so until that call these are 0 and add nothing.
     */
    public int imageHeight;
    public int imageWidth;

    public View blockBottom;
    public PaintingTaskBrief taskBrief;
    public Boolean collectEnabled;
    /**
     * Adapter position of the task, passed with the brief to CollectTouchListener.
     */
    public int position;
    public ImageView ivCollect;
    public ImageView ivLine;
    public View title;
    public RecyclerView rvRecommend;
    public PaintingTaskListener dataLoader;
    /**
     * Display size in pixels, read in onViewCreated; positionLongPressView tests against their
     * halves, so it must not run before the view is created.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Lowest allowed y, in pixels, when the panel goes below the touch; onViewCreated sets it back
     * to 200.
     */
    public int minTopMargin = 200;
    public View block;
    public ConstraintLayout outsideLayout;
    public ConstraintLayout containerLayout;
    public ItemClickCollectView collectView;
    /** The collect change to tell the list about (CollectTouchListener sets it). */
    public Function0 collectAction;
    public int[] location = new int[2];
    public ConstraintLayout longPressHintLayout;
    public View tvGet;
    public ProgressBar loading;
    /**
     * Given to the recommend adapter as its listener in onViewCreated.
     */
    public final FeedbackHolder clickHandler = new FeedbackHolder(this, 9);
    /**
     * Run by onDismiss; a caller may set its own before dismissal, otherwise onDismiss creates a
     * default.
     */
    public Function0 dismissCallback;
    public static boolean isShowing = false;
    /** Added to the list while the highlight shows: the list takes no touches meanwhile. */
    public static final RecyclerView.OnItemTouchListener instanceHolder = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, android.view.MotionEvent event) {
            return true;
        }
    };

    /**
     * Call before positioning, because these sizes feed the offsets there.
     */
    public final void setBitmapSize(Bitmap bitmap) {
        this.imageHeight = bitmap.getHeight();
        this.imageWidth = bitmap.getWidth();
    }

    /**
     * Call before the view is created: onViewCreated reads these once to build the recommend list
     * and the collect icon, and skips both if no brief was set.
     */
    public final void setTaskInfo(PaintingTaskBrief item, int position, boolean collectEnabled) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.taskBrief = item;
        this.position = position;
        this.collectEnabled = collectEnabled;
    }

    /**
     * Moves view beside the touch point (x, y), given in screen coordinates. It picks one of four
     * placements from the halves of the screen the computed point falls in, horizontally and
     * vertically, and sets the matching background and arrow block. The view must already be laid
     * out, since getWidth and getHeight return 0 before that. It does nothing once the fragment
     * has no activity.
     */
    public final void positionLongPressView(float x, float y, View view) {
        Activity activity = this.getActivity();
        if(activity == null) {
            return;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        Rect rect = new Rect();
        // x and y are screen-relative; subtracting the visible frame's left and top makes them
        // relative to the app's visible area, e.g. y 400 under a 50 px top inset becomes 350.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        float relX = x - ((float)rect.left);
        float relY = y - ((float)rect.top);
        // The start point is the touch plus half the image, minus small fractions of the view
        // size. Example: 200x200 image, 500x300 view, relative touch (700, 350): yOffset is 12 and
        // xOffset about 66.7, so posY is 438 and posX about 733.3.
        float scaledImageHeight = 1.0f * ((float)this.imageHeight);
        int viewHeight = height;
        float viewWidth = (float)width;
        float yOffset = (0.6f * ((float)viewHeight)) / 15.0f;
        float scaledImageWidth = 1.0f * ((float)this.imageWidth);
        float xOffset = (0.8f * viewWidth) / 6.0f;
        float posY = scaledImageHeight / 2.0f - yOffset + relY;
        float posX = (scaledImageWidth / 2.0f) - xOffset + relX;
        Resources r = this.getResources();
        int layout;
        // Touch on the right half: show the hint to the left of the finger; otherwise keep it on screen to the right.
        // Upper half shows it below the finger, lower half above it, each with its own arrow background.
        if(posX >= this.screenWidth / 2) {
            // Continuing the example, 733.3 is at least 540 on a 1080 px wide screen, so the view
            // moves left by 350 to about 383.3. posY 438 is under 1000 on a 2000 px screen (upper
            // half) and above the 200 margin, so img_longpress_2 is used.
            float shift = 3.5f * viewWidth / 5.0f;
            posX -= shift;
            if(posY < this.screenHeight / 2) {
                // Keeps the panel from rising above minTopMargin when it is shown below the touch.
                if(posY < ((float)this.minTopMargin)) {
                    posY = (float)this.minTopMargin;
                }

                View block = this.block;
                if(block == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("block");
                    throw null;
                }
                block.setVisibility(View.VISIBLE);
                View blockBottom = this.blockBottom;
                if(blockBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                    throw null;
                }
                blockBottom.setVisibility(View.GONE);
                layout = R.drawable.img_longpress_2;
            }
            else {
                // Lower half: the view is lifted by 6.2/7 of its height so it sits above the
                // touch, and its bottom is kept at least 150 px above the screen bottom. With
                // height 300 on a 2000 px screen, posY 1900 drops to about 1634.3; its bottom,
                // 1934.3, passes 1850, so posY becomes 1550.
                posY -= (6.2f * viewHeight) / 7.0f;
                if(posY + ((float)viewHeight) > ((float)this.screenHeight) - 150.0f) {
                    posY = ((float)this.screenHeight) - 150.0f - ((float)viewHeight);
                }

                View block2 = this.block;
                if(block2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("block");
                    throw null;
                }
                block2.setVisibility(View.GONE);
                View blockBottom2 = this.blockBottom;
                if(blockBottom2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                    throw null;
                }
                blockBottom2.setVisibility(View.VISIBLE);
                layout = R.drawable.img_longpress_4;
            }
        }
        else {
            // On the left side the view is only pushed back so its right edge stays on screen,
            // e.g. posX 700 with width 500 on a 1080 px screen becomes 580.
            if(posX + ((float)width) > ((float)this.screenWidth)) {
                posX = ((float)this.screenWidth) - ((float)width);
            }
            if(posY < this.screenHeight / 2) {
                if(posY < ((float)this.minTopMargin)) {
                    posY = (float)this.minTopMargin;
                }

                View block3 = this.block;
                if(block3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("block");
                    throw null;
                }
                block3.setVisibility(View.VISIBLE);
                View blockBottom3 = this.blockBottom;
                if(blockBottom3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                    throw null;
                }
                blockBottom3.setVisibility(View.GONE);
                layout = R.drawable.img_longpress_1;
            }
            else {
                posY -= (6.2f * viewHeight) / 7.0f;
                if(posY + ((float)viewHeight) > ((float)this.screenHeight) - 150.0f) {
                    posY = ((float)this.screenHeight) - 150.0f - ((float)viewHeight);
                }

                View block4 = this.block;
                if(block4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("block");
                    throw null;
                }
                block4.setVisibility(View.GONE);
                View blockBottom4 = this.blockBottom;
                if(blockBottom4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
                    throw null;
                }
                blockBottom4.setVisibility(View.VISIBLE);
                layout = R.drawable.img_longpress_3;
            }
        }

        // Each of the four branches sets layout, so the background always matches the placement
        // that was chosen.
        view.setBackground(ResourcesCompat.getDrawable(r, layout, view.getContext().getTheme()));
        view.setX(posX);
        view.setY(posY);
        view.invalidate();
    }

    /**
     * Places view beside the touch like positionLongPressView, but with its own offsets and
     * without half-screen flipping, clamping or a background change. It always uses the
     * below-touch arrangement, showing block and hiding blockBottom.
     */
    public final void positionBlockView(float x, float y, View view) {
        Activity activity = this.getActivity();
        if(activity == null) {
            return;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        float relX = x - ((float)rect.left);
        float relY = y - ((float)rect.top);
        float scaledImageHeight = 1.0f * ((float)this.imageHeight);
        float yOffset = height * 1.3f / 15.0f;
        float halfImageWidth = (1.0f * ((float)this.imageWidth)) / 2.0f;


        // Example: width 600 and height 300 give xOffset 140 and yOffset 26, so with a 200x200
        // image and relative touch (100, 100) the view lands at (60, 174).
        float xOffset = ((float)width) * 1.4f / 6.0f;
        float posY = scaledImageHeight / 2.0f - yOffset + relY;
        view.setX(halfImageWidth - xOffset + relX);
        view.setY(posY);
        View blockView = this.block;
        if(blockView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("block");
            throw null;
        }

        blockView.setVisibility(View.VISIBLE);
        View blockBottom = this.blockBottom;
        if(blockBottom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blockBottom");
            throw null;
        }

        blockBottom.setVisibility(View.GONE);
        view.invalidate();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only affects the dialog if applied before the dialog is created, which happens
        // after onCreate, so it belongs here.
        this.setStyle(STYLE_NO_TITLE, R.style.HighlightImageTheme);
        this.initDialog();
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View layout = inflater.inflate(R.layout.dialog_highlight_image, container);
        Dialog dialog = this.getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so window setup is skipped
        // then.
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                WindowHelper.configure(0, window, 1);
            }
        }

        return layout;
    }

    @Override  // androidx.fragment.app.DialogFragment
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // A callback set by the caller is kept; only a missing one is replaced with the default.
        if(this.dismissCallback == null) {
            this.dismissCallback = new TaskDispatcher3(this, 10);
        }

        Function0 callback = this.dismissCallback;
        if(callback != null) {
            callback.invoke();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.getActivity();
        if(activity == null) {
            return;
        }
        Bundle bundle = this.getArguments();
        // Missing arguments and a missing is_hint key both mean false.
        boolean hint = bundle != null ? bundle.getBoolean("is_hint") : false;
        this.minTopMargin = 200;
        // Views are bound here before anything uses them; the positioning methods and the later
        // steps throw if block, blockBottom or the other views are read while still null.
        this.containerLayout = (ConstraintLayout)view.findViewById(R.id.cl_container);
        this.collectView = (ItemClickCollectView)view.findViewById(R.id.collect_view);
        this.longPressHintLayout = (ConstraintLayout)view.findViewById(R.id.cl_long_press_hint);
        this.loading = (ProgressBar)view.findViewById(R.id.loading);
        this.tvGet = view.findViewById(R.id.tv_get);
        this.block = view.findViewById(R.id.block);
        this.blockBottom = view.findViewById(R.id.block_bottom);
        View getButton = this.tvGet;
        if(getButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGet");
            throw null;
        }

        getButton.setOnClickListener(new HighlightClickListener(this, 0));
        this.outsideLayout = (ConstraintLayout)view.findViewById(R.id.outside);
        // With the hint, the hint layout is made INVISIBLE rather than GONE, so it is still
        // measured and laid out when the posted HighlightRunnable runs after this method returns.
        if(hint) {
            ConstraintLayout longPressHint = this.longPressHintLayout;
            if(longPressHint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                throw null;
            }

            longPressHint.setVisibility(View.INVISIBLE);
            ConstraintLayout container = this.containerLayout;
            if(container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                throw null;
            }

            container.setVisibility(View.INVISIBLE);
            view.post(new HighlightRunnable(this, 0));
        }
        else {
            ConstraintLayout longPressHint2 = this.longPressHintLayout;
            if(longPressHint2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clLongPressHint");
                throw null;
            }

            longPressHint2.setVisibility(View.GONE);
            ConstraintLayout container2 = this.containerLayout;
            if(container2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                throw null;
            }

            // The container starts invisible in both cases; IndexedTask, posted below, is also
            // given the hint flag.
            container2.setVisibility(View.INVISIBLE);
        }

        this.ivCollect = (ImageView)view.findViewById(R.id.iv_collect);
        this.ivLine = (ImageView)view.findViewById(R.id.line);
        this.title = view.findViewById(R.id.title);
        this.rvRecommend = (RecyclerView)view.findViewById(R.id.rv_finish_with_recommend_list);
        // Full display size from the window manager, the size the half-screen tests compare
        // against.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        PaintingTaskBrief taskBrief = this.taskBrief;
        // The recommend list is built only when a brief with a non-null id is set and the fragment
        // still has an activity.
        if(taskBrief != null) {
            String brief = taskBrief.getId();
            if(brief != null) {
                FragmentActivity fragmentActivity = this.getActivity();
                if(fragmentActivity != null) {
                    Application application = fragmentActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    // The ViewModel is scoped to this fragment, so it is created with these
                    // factory arguments on first use and reused while the fragment lives.
                    ViewModelProvider.Factory factory = new TaskListViewModelFactory(application, "", "recommend", false);
                    ViewModelProvider p = new ViewModelProvider(this, factory);

                    TaskListViewModel viewModel = (TaskListViewModel)p.get(TaskListViewModel.class);
                    Context applicationContext = fragmentActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    PaintingTaskAdapter3 adapter = AppUtils2.create(applicationContext, 0, null, false, 4);
                    adapter.listener = clickHandler;
                    RecyclerView recyclerView = this.rvRecommend;
                    if(recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvFinishWithRecommendTaskList");
                        throw null;
                    }

                    // Two columns, scrolling vertically (orientation 1).
                    LinearLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 2);
                    layoutManager.setOrientation(1);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.addItemDecoration(new SpacingItemDecoration2(2, -14, -6));
                    recyclerView.setAdapter(adapter);
                    // LiveData is looked up by the task id; the observer gets the adapter and this
                    // dialog and stops with the fragment's lifecycle.
                    TaskListViewModel.getOrCreateLiveData(brief).observe(this, new ChangeObserver(2, adapter, this));
                }
            }
        }

        View outside = this.outsideLayout;
        if(outside == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outside");
            throw null;
        }

        // Taps on the outside layout go to HighlightClickListener mode 1; the get button above
        // uses mode 0.
        outside.setOnClickListener(new HighlightClickListener(this, 1));
        ConstraintLayout container3 = this.containerLayout;
        if(container3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clContainer");
            throw null;
        }

        // Giving the container a listener makes it clickable, so taps on it go to
        // IndexedClickListener.
        container3.setOnClickListener(new IndexedClickListener(4));
        view.post(new IndexedTask(2, this, hint));
        PaintingTaskBrief taskBrief1 = this.taskBrief;
        if(taskBrief1 != null) {
            // The collect controls are set up only when setTaskInfo has stored a collectEnabled
            // value and an activity is attached.
            if(this.collectEnabled != null) {
                int pos = this.position;
                FragmentActivity fragmentActivity = this.getActivity();
                if(fragmentActivity != null) {
                    ImageView icon = this.ivCollect;
                    // Finished tasks hide the collect icon and the title, make the line invisible,
                    // and get no touch listener.
                    if(taskBrief1.getExecuteStatus() == ExecuteStatus.Done) {
                        ImageView ivCollect = this.ivCollect;
                        if(ivCollect == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                            throw null;
                        }

                        ivCollect.setVisibility(View.GONE);
                        View title = this.title;
                        if(title == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                            throw null;
                        }

                        title.setVisibility(View.GONE);
                        ImageView ivLine = this.ivLine;
                        if(ivLine == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivLine");
                            throw null;
                        }

                        ivLine.setVisibility(View.INVISIBLE);
                    }
                    else {
                        if(icon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                            throw null;
                        }

                        icon.setVisibility(View.VISIBLE);
                        View title2 = this.title;
                        if(title2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                            throw null;
                        }

                        title2.setVisibility(View.VISIBLE);
                        ImageView ivLine2 = this.ivLine;
                        if(ivLine2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivLine");
                            throw null;
                        }

                        ivLine2.setVisibility(View.VISIBLE);
                        // isCollect 0 shows the inactive icon; any other value shows the active
                        // one.
                        if(taskBrief1.isCollect() == 0) {
                            ImageView iv = this.ivCollect;
                            if(iv == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                                throw null;
                            }

                            iv.setImageResource(R.drawable.ic_collect_inactivated);
                        }
                        else {
                            ImageView iv2 = this.ivCollect;
                            if(iv2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                                throw null;
                            }

                            iv2.setImageResource(R.drawable.ic_collect_activated);
                        }

                        View collectIcon = this.ivCollect;
                        if(collectIcon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivCollect");
                            throw null;
                        }

                        // The touch listener gets the brief, its list position and the activity.
                        collectIcon.setOnTouchListener(new CollectTouchListener(this, taskBrief1, pos, fragmentActivity));
                    }
                }
            }

            // The card event is logged only when a brief is set; the recommend-list event below is
            // logged on every pass that gets past the activity check.
            Bundle eventParams = new Bundle();
            eventParams.putString("cardName", taskBrief1.getId());
            EventLogger.logEvent(eventParams, "ListLongPress_Dialog_onCreate");
        }

        String eventName = "RecommendList_onCreate";
        EventLogger.logEvent("from", "longpress", eventName);
        ThemePrefsCompanion theme = ThemePrefs.Companion;
        // The get button's background changes only when notMysticBloom is set and only for the two
        // theme names checked; any other theme keeps the layout's background.
        if(theme.getInstance().notMysticBloom) {
            String themeName = theme.getInstance().themeName;
            Integer integer = null;
            if(Intrinsics.areEqual(themeName, "Coral Mirage")) {
                integer = R.drawable.img_long_click_sea;
            }
            else if(Intrinsics.areEqual(themeName, "Elven Grove")) {
                integer = R.drawable.img_long_click_grove;
            }

            if(integer != null) {
                int i = integer.intValue();
                View getButton2 = this.tvGet;
                if(getButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvGet");
                    throw null;
                }

                getButton2.setBackgroundResource(i);
            }
        }
    }
}
