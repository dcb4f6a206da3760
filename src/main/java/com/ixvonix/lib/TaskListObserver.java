/*
 * LiveData observer for a task list fragment that reacts in one of two ways, chosen by kind. Kind
 * 0 takes a successful task list and stores a mutable copy on the fragment. It saves the key of
 * the task named new, adds optional extra tasks, feeds the pager, picks the tab, then prunes the
 * shared GIF list to match and republishes it. Any other kind takes a GIF list and drives the
 * fragment's image player, or hides the player on error. Both branches read and write fragment
 * fields and do nothing for a null resource.
 */
package com.ixvonix.lib;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaskListObserver implements Observer {

   public final int kind;
   public final TaskListFragment fragment;


   public TaskListObserver(TaskListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      TaskListFragment fragment = this.fragment;
      Resource resource = (Resource)value;
      switch(this.kind) {
      case 0: {
         int currentTab = TaskListFragment.defaultTabIndex;
         // Only SUCCESS is handled here; any other status leaves the current list, pager and GIFs
         // untouched.
         if(resource != null && resource.status == ResourceStatus2.SUCCESS) {
            List data = (List)resource.data;
            ArrayList tasks;
            if(data != null) {
               // Each element is cast to LibraryTaskData while copying, so a wrong element type
               // fails here before the fragment is touched. The result is a fresh ArrayList that
               // later steps may grow.
               ArrayList copy = new ArrayList((Collection)data);
               ArrayList checked = new ArrayList();
               for(Object item : copy) {
                  LibraryTaskData task = (LibraryTaskData)item;
                  checked.add(item);
               }

               tasks = new ArrayList(checked);
            } else {
               tasks = null;
            }

            fragment.taskList = tasks;
            String newCategoryKey;
            if(tasks != null) {
               Iterator iterator = tasks.iterator();
               Object found;
               String lowerName;
               // Finds the first task whose name, lowercased with Locale.ROOT so the match does
               // not vary with device language, equals "new". A task with no name never matches,
               // and an exhausted list yields null.
               do {
                  if(!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
                  Name name = ((LibraryTaskData)found).getName();
                  String text;
                  if(name != null && (text = name.getValue()) != null) {
                     lowerName = text.toLowerCase(Locale.ROOT);
                     Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                  } else {
                     lowerName = null;
                  }
               } while(!Intrinsics.areEqual(lowerName, "new"));

               LibraryTaskData newTask = (LibraryTaskData)found;
               if(newTask != null) {
                  newCategoryKey = newTask.getKey();
               } else {
                  newCategoryKey = null;
               }
            } else {
               newCategoryKey = null;
            }

            // A blank or missing key leaves the previously saved preference in place rather than
            // clearing it.
            if(newCategoryKey != null && !StringsKt.isBlank(newCategoryKey)) {
               boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
               MiscPrefs.putGlobalString("prefNewCategoryKey", newCategoryKey);
            }

            FragmentActivity activity = fragment.getActivity();
            // Without an attached activity the pager update is skipped, but the GIF pruning below
            // still runs.
            if(activity != null) {
               boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
               if(MiscPrefs.getBoolean2(activity, "prefShowPushGiftTaskList", false)) {
                  List giftList = fragment.taskList;
                  if(giftList != null) {
                     // Math.min keeps the insert in range: with 2 tasks the gift task is appended
                     // at index 2, and with 10 it becomes the fifth entry at index 4.
                     giftList.add(Math.min(giftList.size(), 4), (LibraryTaskData)LibraryTaskData.pushGiftTask.getValue());
                  }
               }

               if(MiscPrefs.getBoolean2(activity, "prefShowTestList", false)) {
                  List testList = fragment.taskList;
                  if(testList != null) {
                     // Both test tasks go to the end, after any gift task inserted above, and
                     // before the list reaches the adapter.
                     testList.add((LibraryTaskData)LibraryTaskData.testTask.getValue());
                  }

                  List secondTestList = fragment.taskList;
                  if(secondTestList != null) {
                     secondTestList.add((LibraryTaskData)LibraryTaskData.secondTestTask.getValue());
                  }
               }

               ArrayList taskList = fragment.taskList;
               if(taskList != null) {
                  FragmentTaskRunner runner = FragmentTaskRunner.instance;
                  // One GalleryIdleHandler with 1 is posted before the pager is updated, and a
                  // second with 0 after the tab is selected.
                  runner.post(fragment, new GalleryIdleHandler(fragment, 1));
                  LibraryTaskAdapter pagerAdapter = fragment.pagerAdapter;
                  if(pagerAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                     throw null;
                  }

                  // The adapter now shares the same list object as fragment.taskList.
                  pagerAdapter.tasks = taskList;
                  ViewPager2 pager = fragment.pager;
                  if(pager == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("pager");
                     throw null;
                  }

                  RecyclerView.Adapter adapter = pager.getAdapter();
                  if(adapter != null) {
                     adapter.notifyDataSetChanged();
                  }

                  // defaultTabIndex is static, and -1 means not yet chosen. Once chosen, it is
                  // only recomputed when hintPendingFlag is set and the data arrives within 3000
                  // ms of the fragment's start. For example, data at 2500 ms recomputes it and
                  // clears the flag, while data at 3500 ms keeps the old index.
                  if(TaskListFragment.defaultTabIndex == -1) {
                     TaskListFragment.defaultTabIndex = fragment.resolveDefaultTabIndex();
                  } else if(TaskListFragment.hintPendingFlag && System.currentTimeMillis() - fragment.startTimeMillis < 3000L) {
                     TaskListFragment.hintPendingFlag = false;
                     TaskListFragment.defaultTabIndex = fragment.resolveDefaultTabIndex();
                  }

                  fragment.updateTabSelect(TaskListFragment.defaultTabIndex);
                  runner.post(fragment, new GalleryIdleHandler(fragment, 0));
               }
            }

            LiveDataHolder2 gifHolder = LiveDataHolder2.instance;
            // Pruning needs both the shared GIF holder and a task list; if the list is null, the
            // GIF data is left as is.
            if(gifHolder != null && gifHolder.gifInfoList != null) {
               Iterable currentTasks = fragment.taskList;
               if(currentTasks != null) {
                  GifInfoList gifInfoList = gifHolder.gifInfoList;
                  Iterable gifs = (Iterable)gifInfoList.getGifList();
                  ArrayList kept = new ArrayList();
                  for(Object item : gifs) {
                     GifInfo info = (GifInfo)item;
                     // GIFs of type 18 stay only while the task they refer to is listed.
                     if(info.getGifType() == 18) {
                        // Linear search over the tasks, comparing each id with the GIF's reference
                        // key through null-tolerant equality. For example, tasks with ids a and b
                        // keep a type-18 GIF referring to a and drop one referring to z.
                        Iterator iterator = currentTasks.iterator();
                        Object match;
                        do {
                           if(!iterator.hasNext()) {
                              match = null;
                              break;
                           }

                           match = iterator.next();
                        } while(!Intrinsics.areEqual(((LibraryTaskData)match).getId(), info.getReferenceKey()));

                        if((LibraryTaskData)match == null) {
                           continue;
                        }
                     }

                     kept.add(item);
                  }

                  // The GifInfoList on the holder is updated in place, then republished as a new
                  // SUCCESS resource so observers of the holder see the pruned list. setValue must
                  // run on the main thread.
                  gifInfoList.setGifList(kept);
                  MutableLiveData liveData = (MutableLiveData) gifHolder.liveData;
                  GifInfoList updated = gifHolder.gifInfoList;
                  liveData.setValue(new Resource(ResourceStatus2.SUCCESS, updated, null));
               }
            }
         }

         return;
      }
      default: {
         int currentTab = TaskListFragment.defaultTabIndex;
         if(resource != null) {
            ResourceStatus2 status = resource.status;
            // Statuses other than SUCCESS and ERROR change nothing.
            if(status == ResourceStatus2.SUCCESS) {
               GifInfoList gifInfoList = (GifInfoList)resource.data;
               if(gifInfoList != null) {
                  GifPlayer player = fragment.imagePlayer;
                  if(player == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("imagePlayer");
                     throw null;
                  }

                  List<GifInfo> gifList = gifInfoList.getGifList();
                  if(gifList != null) {
                     player.gifs = gifList;
                     // sortedWith returns a new sorted list, so the received GifInfoList keeps its
                     // own order.
                     player.gifs = CollectionsKt.sortedWith((Iterable)gifList, new SortComparator2(9));
                  }

                  // An empty list leaves the container's visibility as it was.
                  if(!((Collection)(List)player.gifs).isEmpty()) {
                     ((CoordinatorLayout)player.container).setVisibility(0);
                  }

                  // Uses whatever listener the player already holds. The fragment's scrollListener
                  // is installed only after this loop, so a player with no listener yet posts no
                  // parent tasks.
                  for(GifInfo info : (List<GifInfo>)player.gifs) {
                     GifPlayerListener listener = (GifPlayerListener)player.listener;
                     if(listener != null) {
                        String referenceKey = info.getReferenceKey();
                        String parentKey = info.getParentKey();
                        TaskListGifListener gifListener = (TaskListGifListener)listener;
                        // A null reference key throws NullPointerException here, before the parent
                        // key is looked at.
                        Intrinsics.checkNotNullParameter(referenceKey, "id");
                        // Only GIFs with a parent key post a GifParentTask, on the fragment that
                        // owns the listener.
                        if(parentKey != null) {
                           FragmentTaskRunner runner = FragmentTaskRunner.instance;
                           TaskListFragment owner = gifListener.fragment;
                           runner.post(owner, new GifParentTask(owner, referenceKey, parentKey));
                        }
                     }
                  }

                  // Playback restarts from the first GIF on every successful update.
                  player.showAt(0);
                  player.start();
                  TaskListClickListener clickListener = new TaskListClickListener(fragment, 1);
                  ((ImageView)player.imageView).setOnClickListener(clickListener);
                  TaskListGifListener scrollListener = fragment.scrollListener;
                  // Throws if the fragment has no scroll listener, after playback has already
                  // started.
                  Intrinsics.checkNotNullParameter(scrollListener, "listener");
                  player.listener = scrollListener;
               }
            } else if(status == ResourceStatus2.ERROR) {
               // On ERROR the player is hidden and its timer is cancelled and purged; a cancelled
               // java.util.Timer accepts no further tasks.
               GifPlayer player = fragment.imagePlayer;
               if(player == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imagePlayer");
                  throw null;
               }

               ((CoordinatorLayout)player.container).setVisibility(8);
               ((Timer)player.timer).cancel();
               ((Timer)player.timer).purge();
            }
         }

         return;
      }
      }
   }
}
