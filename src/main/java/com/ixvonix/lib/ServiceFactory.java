/*
 * Function0 whose type, fixed at construction, selects what invoke returns: state holders and
 * loaders, bitmap options and colour filters, preference-backed counters, Retrofit API interfaces,
 * and OkHttp clients and converter factories. The class holds no cache, so every invoke constructs
 * or fetches its result again. Several API cases read shared clients through getValue on
 * ApiClients.okHttpClient or ConfigApiClients fields. Any type outside 0 to 29 yields a
 * FallbackStore.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.request.AuthApi;
import com.norsalix.art.request.ColorApiForCountryConfig;
import com.norsalix.art.request.ReportEventApi;
import com.norsalix.art.request.SubscribeApi;
import com.norsalix.art.view.PaintingTaskView;

import java.io.File;
import java.lang.ref.Reference;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceFactory implements Function0 {

  public final int type;

  public ServiceFactory(int arg) {
    this.type = arg;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 10:
        return new ThemeState();

      case 11: {
        int val = PaintingTaskView.baseTileSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 decodes at two bytes per pixel with no alpha, half the size of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
      }

      case 12: {
        int val = PaintingTaskView.baseTileSize;
        // CLEAR erases whatever is drawn through this filter, whatever the colour.
        return new PorterDuffColorFilter(0, PorterDuff.Mode.CLEAR);
      }

      case 13: {
        int val = PaintingTaskView.baseTileSize;
        return new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP);
      }

      case 14: {
        PlayingTimeTracker usageTracker = new PlayingTimeTracker();

        MutableLiveData liveData = new MutableLiveData();

        boolean isLegacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
        // Defaults to 0 seconds when the preference is unset.
        usageTracker.playingTimeSec = MiscPrefs.globalPrefs().getLong("prefPlayingTimeInSec", 0L);
        // Whole minutes by truncating division: 125 seconds gives 2.
        int minutes = (int) (usageTracker.playingTimeSec / 60);

        Integer currentValue = (Integer) liveData.getValue();
        // The LiveData is new, so getValue is null and the first setValue always runs.
        if (currentValue == null || minutes != currentValue) {
          liveData.setValue((int) (usageTracker.playingTimeSec / 60));
        }

        MiscPrefs.getGlobalString("prefPlayingTimeDate");
        return usageTracker;
      }

      case 15: {
        Looper mainLooper = Looper.getMainLooper();
        // A Handler on the main looper, so work posted to it runs on the main thread.
        return new Handler(mainLooper);
      }

      case 16:
        return PrincessEventInfo.create();

      case 17: {
        boolean isLegacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
        // Seeds the new LiveData with the stored count, or 0 when unset.
        Long currentPropsCount = MiscPrefs.globalPrefs().getLong("prefPumpkinPropsCount", 0L);
        return new MutableLiveData(currentPropsCount);
      }

      case 18: {

        // A private client with a 15-second connect timeout, not the shared ApiClients one.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .followRedirects(true)
                .build();

        String baseUrl = "https://dev-themeplatform.example/";
        // Retrofit needs the base URL to end in a slash, as every URL here does.
        Retrofit retrofit = new Retrofit.Builder().client(client)
                .addConverterFactory(LoganSquareConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
        Object api = retrofit.create(ReportEventApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return api;
      }

      case 19: {
        ApiClients instance = ApiClients.instance;

        // Starts from the dev URL and switches to production only when useDevApi is false;
        // ApiClients.createApi builds the service.
        String url = "http://dev-api.example/v1/"; // dev
        boolean useDevApi = ApiClients.useDevApi;

        if(useDevApi) {
            // skip
        } else {
            url = "https://api-new.example/v1/";
        }

        return ApiClients.createApi(url);
      }

      case 20: {
        ApiClients instance = ApiClients.instance;

        boolean useDevApi = ApiClients.useDevApi;
        // The chosen URL goes through ApiClients.baseUrl before Retrofit sees it.
        String baseUrl = !useDevApi ? "https://user.example/v1/" : "http://dev-api.example/v1/";

        Retrofit retrofit = new Retrofit.Builder().client((OkHttpClient) ApiClients.okHttpClient.getValue())
                .addConverterFactory(LoganSquareConverterFactory.create())
                .baseUrl(ApiClients.baseUrl(baseUrl))
                .build();

        Object api = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return api;
      }

      case 21: {
        ApiClients instance = ApiClients.instance;
        // Always the dev URL, regardless of useDevApi.
        return ApiClients.createApi("http://dev-api.example/v1/");
      }

      case 22: {
        ApiClients instance = ApiClients.instance;

        String baseUrl = ApiClients.useDevApi
                ? "http://dev-subscribe.example/v1/" : "https://subscribe.example/v1/";

        // Uses the shared client from ApiClients, unlike case 18.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client((OkHttpClient) ApiClients.okHttpClient.getValue())
                .addConverterFactory(LoganSquareConverterFactory.create());

        Retrofit retrofit1 = retrofitBuilder.baseUrl(baseUrl)
                .build();

        Object api = retrofit1.create(SubscribeApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return api;
      }

      case 23: {

        int kind = AppUtils.kind;
        Reference contextRef = ContextHolder.contextRef;

        // A missing or cleared reference falls back to the current activity context, then the
        // application; checkNotNull throws if all three are null.
        Context context = contextRef != null ? (Context)contextRef.get() : null;
        if(context == null) {

          context = ActivityProvider.getCurrentContext();
          if(context == null) {
            context = PaintingApplication.instance;
          }
          Intrinsics.checkNotNull(context);
        }

        // Responses are cached in the request-cache directory, limited to ApiClients.cacheSize
        // bytes.
        File cacheDir = AppUtils.getCacheDirectory(context, "request-cache");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Resolved again through the same fallback chain, this time for RequestInterceptor.
        Context baseContext = null;
        Reference contextRef1 = ContextHolder.contextRef;
        if (contextRef1 != null) {
            baseContext = (Context)contextRef1.get();
        }

          if(baseContext == null) {
              baseContext = ActivityProvider.getCurrentContext();
              if(baseContext == null) {
                  baseContext = PaintingApplication.instance;
              }
              Intrinsics.checkNotNull(baseContext);
          }

          Interceptor interceptor = new RequestInterceptor(baseContext);

        OkHttpClient.Builder clientBuilder = builder
                          .addInterceptor(interceptor)
                          .connectTimeout(15L, TimeUnit.SECONDS)
                          .readTimeout(15L, TimeUnit.SECONDS)
                          .writeTimeout(15L, TimeUnit.SECONDS)
                          .cache(new Cache(cacheDir, (long) ApiClients.cacheSize))
                          .followRedirects(true);

        // In debug mode, TLS certificate checks go through DeveloperTrustManager; if building the
        // SSLContext fails, the trace is printed and the builder keeps its default socket factory.
        if (DeveloperActivity.debugMode) {
          DeveloperTrustManager trustManager = new DeveloperTrustManager();
          try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
            clientBuilder.sslSocketFactory(socketFactory, trustManager);
          } catch (Exception e) {
            e.printStackTrace(System.out);
          }
        }

        return clientBuilder.build();
      }

      case 24:
        return LoganSquareConverterFactory.create();

      case 25: {

        // Both the client and the converter come from ConfigApiClients rather than ApiClients.
        Retrofit.Builder builder = new Retrofit.Builder().client((OkHttpClient) ConfigApiClients.okHttpClient.getValue());
        Object converterFactory = ConfigApiClients.converterFactory.getValue();
        Intrinsics.checkNotNullExpressionValue(converterFactory, "getValue(...)");
        Retrofit retrofit = builder
                .addConverterFactory((LoganSquareConverterFactory) converterFactory)
                // The system property painting.config.url points it at another host (this machine's stand-in).
                .baseUrl(System.getProperty("painting.config.url", "https://config-cdn.example/"))
                .build();

        Object api = retrofit.create(ColorApiForCountryConfig.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return api;
      }

      case 26:
          // Same settings as the client built in case 18.
          return new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .followRedirects(true)
                .build();

      case 27:
        return LoganSquareConverterFactory.create();

      case 28:
        return new SyncStateHolder();

      case 29:
        return new ProgressHolder();

      // default sits before case 0, but Java matches every label first, so 0 to 9 still reach
      // their own cases.
      default:
        return new FallbackStore();

      case 0:
        return new LiveDataHolder();

      case 1:
        return new PagedTaskListLoader();

      case 2:
        return new StateSnapshot();

      case 3:
        // Three holders that differ only in the constructor argument 1, 2 or 3.
        return new PaintingTaskBriefHolder(1);

      case 4:
        return new PaintingTaskBriefHolder(2);

      case 5:
        return new PaintingTaskBriefHolder(3);

      case 6:
        // Cases 6 and 7 both return a new RecommendHelper.
        return new RecommendHelper();

      case 7:
        return new RecommendHelper();

      case 8:
        return new ListState(0);

      case 9:
        return new ListState(1);
    }
  }
}
