/*
 * Two-argument function whose branch is picked by an operation code fixed at construction. Codes 0
 * to 8 are fold steps over coroutine context elements, taking the accumulator first and an element
 * second: joining names, combining contexts, counting elements, finding or installing
 * thread-context elements. Code 9 and up forward their arguments to ad-library helpers.
 */
package com.ixvonix.lib;

import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoSamplesKt;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class FoldFunction implements SuspendFunction2 {
   /**
    * Never changes after construction; any value outside 0 to 12 takes the default branch of
    * invoke.
    */
   public final int operation;

   public FoldFunction(int operation) {
      this.operation = operation;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.operation) {
      case 0: {
         String acc = (String)first;
         kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
         Intrinsics.checkNotNullParameter(acc, "acc");
         Intrinsics.checkNotNullParameter(element, "element");
         String joined;
         // Example: folding A then B from an empty string gives "A", then "A, B"; the separator
         // appears only after the first element.
         if (acc.length() == 0) {
            joined = element.toString();
         } else {
            joined = acc + ", " + element;
         }

         return joined;
      }
      case 1: {
         CoroutineContext acc = (CoroutineContext)first;
         kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
         CoroutineContext elementContext = element;
         Intrinsics.checkNotNullParameter(acc, "acc");
         Intrinsics.checkNotNullParameter(elementContext, "element");
         // Removing any element with the same key lets the new element replace it.
         CoroutineContext remaining = acc.minusKey(element.getKey());
         EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
         // If nothing else remains, the element is returned alone rather than wrapped.
         if (remaining == empty) {
            return element;
         }

         // Keep the interceptor as the outermost element
         KindDispatcher interceptorKey = KindDispatcher.kindOne;
         ContinuationInterceptor interceptor = (ContinuationInterceptor)remaining.get(interceptorKey);
         // With no interceptor, the element is simply combined with what remains.
         if (interceptor == null) {
            return new CombinedContext(element, remaining);
         }

         CoroutineContext rest = remaining.minusKey(interceptorKey);
         // When the interceptor was the only other element, the result is just the interceptor
         // with the element.
         if (rest == empty) {
            return new CombinedContext(interceptor, elementContext);
         }

         // Otherwise the element and the rest are combined first, and the interceptor wraps them.
         return new CombinedContext(interceptor, new CombinedContext(element, rest));
      }
      case 2: {
         Boolean flag = (Boolean)first;
         flag.booleanValue();
         kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
         // Returns the accumulator unchanged; the element plays no part.
         return flag;
      }
      case 3:
         // Cases 3 and 4 both add the element to the accumulated context with plus.
         return ((CoroutineContext)first).plus((kotlin.coroutines.CoroutineContext.Element)second);
      case 4:
         return ((CoroutineContext)first).plus((kotlin.coroutines.CoroutineContext.Element)second);
      case 5: {
         int count = (Integer)first;
         kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
         // Counts elements: starting from 0, a context of three elements folds to 3.
         return count + 1;
      }
      case 6: {
         kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
         // Elements that are not thread-context elements leave the accumulator as it is.
         if (element instanceof ThreadContextElement) {
            Integer countValue = first instanceof Integer ? (Integer)first : null;
            // Accumulator rules: Integer 0 becomes the thread element itself, a stored element
            // (not an Integer) counts as 1 and becomes 2, and Integer n becomes n + 1; so one
            // thread element folds to that element and two fold to 2.
            int count = countValue != null ? countValue : 1;
            if (count == 0) {
               first = element;
            } else {
               first = count + 1;
            }
         }

         return first;
      }
      case 7: {
         ThreadContextElement found = (ThreadContextElement)first;
         kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
         // Keeps the first thread element found; once one is set, later elements are ignored.
         if (found == null) {
            if (element instanceof ThreadContextElement) {
               found = (ThreadContextElement)element;
            } else {
               found = null;
            }
         }

         return found;
      }
      case 8: {
         ThreadState state = (ThreadState)first;
         kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)second;
         if (element instanceof ThreadContextElement) {
            ThreadContextElement threadElement = (ThreadContextElement)element;
            // updateThreadContext applies the element using state.context and returns the prior
            // state, which is stored at the same index as its element so oldStates[i] pairs with
            // elements[i].
            Object oldState = threadElement.updateThreadContext(state.context);
            // Both arrays need room for every thread element in the context; one too many throws
            // ArrayIndexOutOfBoundsException.
            int index = state.index;
            state.oldStates[index] = oldState;
            state.index = index + 1;
            state.elements[index] = threadElement;
         }

         return state;
      }
      case 9:
         // Cases 9 to 11 pass an ad and its creation error to the matching MolocoSamplesKt helper.
         return MolocoSamplesKt.h((RewardedInterstitialAd)first, (MolocoAdError.AdCreateError)second);
      case 10:
         return MolocoSamplesKt.e((NativeAd)first, (MolocoAdError.AdCreateError)second);
      case 11:
         return MolocoSamplesKt.c((InterstitialAd)first, (MolocoAdError.AdCreateError)second);
      case 12:
         // Case 12 and every other code pass a RequestHolder and an int to one of two media
         // helpers.
         return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b.a((RequestHolder)first, ((Integer)second).intValue());
      default:
         return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d.a((RequestHolder)first, ((Integer)second).intValue());
      }
   }
}
