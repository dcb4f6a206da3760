/*
 * Packs three unrelated callback bodies into one ValueConsumer, and the constructor used decides
 * which one runs. Each constructor records a kind code and stores its four arguments in the first
 * to fourth fields. invoke switches on that code and casts the fields back. Kind 0 reacts to a
 * Resource by requesting the task list, kind 1 uses a Boolean to show or hide a search icon and
 * wire the fragment's search layout, and any other kind forwards the stored objects and a
 * RequestContext to a static method. Arguments do not always land in the field matching their
 * position, so each cast in invoke must follow the constructor that set it.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.moloco.sdk.publisher.MediationInfo;
import com.norsalix.art.tasklist.LibraryTaskData;

import kotlin.Unit;
import retrofit2.Call;

public final class ActionLambda implements ValueConsumer {

    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls to
     * the default forwarding case.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * The anchor goes into third and the extra view into second. The kind 0 branch reads them back
     * in that crossed order when it builds the MessagingHelper.
     */
    public ActionLambda(ExhibitionDialog dialog, View anchor, ShapeableImageView image, View extra) {
        kind = 0;
        this.first = dialog;
        this.third = anchor;
        this.fourth = image;
        this.second = extra;
    }

    public ActionLambda(ImageView searchIcon, TaskListFragment fragment, View root, FragmentActivity activity) {
        kind = 1;
        this.first = searchIcon;
        this.second = fragment;
        this.third = root;
        this.fourth = activity;
    }

    /**
     * mediationInfo is stored in second and service in third, and the default branch casts them
     * from those same fields.
     */
    public ActionLambda(com.moloco.sdk.internal.services.init.e initService, com.moloco.sdk.internal.services.x service,
            MediationInfo mediationInfo, com.moloco.sdk.internal.services.j provider) {
        kind = 2;
        this.first = initService;
        this.third = service;
        this.second = mediationInfo;
        this.fourth = provider;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        switch(kind) {
            case 0: {
                Resource resource = (Resource)value;
                // Only a successful resource starts the request. On failure the callback does
                // nothing and still returns Unit.
                if(resource.isSuccess()) {
                    // Asks for page 1 with at most 200 items for the current list key. The
                    // asynchronous response goes to MessagingHelper along with the dialog, the
                    // resource and the three views.
                    Call call = ApiClients.instance.getCommonApi().getTaskList(LibraryTaskData.listKey, 1, 200);
                    call.enqueue(new MessagingHelper(((ExhibitionDialog)this.first), resource, ((View)this.third), ((ShapeableImageView)this.fourth), ((View)this.second)));
                }

                return result;
            }
            case 1: {
                // Unboxing the value, so a null value would throw NullPointerException here.
                boolean show = (Boolean)value;
                ImageView searchIcon = (ImageView)this.first;
                if(show) {
                    // Setup runs only when show is true and the version is at least 24. In every
                    // other case control falls through to hide the icon below.
                    if(ErrorHandler.getVersion() >= 24) {
                        if(searchIcon != null) {
                            searchIcon.setImageResource(R.drawable.ic_search);
                        }
                        if(searchIcon != null) {
                            searchIcon.setVisibility(View.VISIBLE);
                        }
                        FragmentActivity activity = (FragmentActivity)this.fourth;
                        if(searchIcon != null) {
                            searchIcon.setOnClickListener(new ActivityClickListener(activity, 3));
                        }
                        TaskListFragment fragment = (TaskListFragment)this.second;
                        Resources resources = fragment.getResources();
                        // The search container id is resolved by name at run time in the
                        // activity's package. The view is stored on the fragment so that
                        // getSearchText and setupInsets can see it.
                        int searchId = AbstractValueEncoder.getResourceId(resources, "cl_search", "id", activity.getPackageName());
                        fragment.searchLayout = ((View)this.third).findViewById(searchId);
                        View container = fragment.getSearchText();
                        if(container != null) {
                            container.setVisibility(View.VISIBLE);
                        }

                        View layout = fragment.searchLayout;
                        // The layout is shown and given a click handler only when the lookup
                        // produced a view.
                        if(layout != null) {
                            layout.setVisibility(View.VISIBLE);
                            layout.setOnClickListener(new ActivityClickListener(activity, 4));
                        }

                        Analytics.reportSimpleEvent("Library_SearchButton_onCreate");
                        fragment.setupInsets(fragment.searchLayout);
                        if(DebugConfig.isDebug.invoke()) {
                            Log.d("MG", "refreshHotWords");
                        }

                        // Any exception thrown while building or enqueuing the hot-word request is
                        // caught, so setup still returns Unit. The response goes to an AppUtils2
                        // handler created with code 14.
                        try {
                            ApiClients.instance.getCommonApi().getHotWordsList().enqueue((retrofit2.Callback) new AppUtils2(14));
                            return result;
                        }
                        catch(Throwable e) {
                            // nextInt(0, 100) yields 0 to 99, which is always below 100, so every
                            // caught exception is recorded in Crashlytics.
                            if(100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }

                            return result;
                        }
                    }
                }

                if(searchIcon != null) {
                    searchIcon.setVisibility(View.GONE);
                }

                return result;
            }
            default: {
                return com.moloco.sdk.internal.services.init.e.a(((com.moloco.sdk.internal.services.init.e)this.first), ((com.moloco.sdk.internal.services.x)this.third), ((MediationInfo)this.second), ((com.moloco.sdk.internal.services.j)this.fourth), ((RequestContext)value));
            }
        }
    }
}
