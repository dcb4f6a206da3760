/*
 * Provides a base kotlinx.serialization encoder in which every primitive write, whether top-level
 * or as a structure element, ends in encodeValue, which rejects the value unless a subclass
 * overrides it. Element writes call the beforeElement hook first with the descriptor and index,
 * then the matching primitive encode. A subclass therefore tracks position in beforeElement and
 * emits data in encodeValue. Structures, collections and inline values all reuse this same encoder
 * instance. The class also carries separate static helpers for regex search, enum entries,
 * remote-config theme choice, font and resource lookup, theme screens and channel sends.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.ThemeDetailActivity;

import java.io.IOException;
import java.util.regex.Matcher;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class AbstractValueEncoder implements Encoder, CompositeEncoder {
  /**
   * Created once when the class loads and shared by all callers.
   */
  public static final IndexedFactory defaultFactory;

  static {
    defaultFactory = new IndexedFactory(2);
  }

  /**
   * Returns null when the matcher finds nothing at or after from. Otherwise it searches input
   * again with a fresh Regex built from the same pattern, so the result comes from input rather
   * than from the matcher's own text and state.
   */
  public static final kotlin.text.MatchResult findGroup(Matcher matcher, int from, String input) {
    if(!matcher.find(from)) {
      return null;
    }
    return new kotlin.text.Regex(matcher.pattern()).find(input, from);
  }

  /**
   * Wraps the array as Kotlin EnumEntries; a null array fails the parameter check.
   */
  public static final EnumEntries createEnumDescriptor(Enum[] entries) {
    Intrinsics.checkNotNullParameter(entries, "entries");
    return kotlin.enums.EnumEntriesKt.enumEntries(entries);
  }

  /** No contextual serializers unless a subclass has a module. */
  @Override
  public SerializersModule getSerializersModule() {
    return SerializersModuleKt.getEmptySerializersModule();
  }

  /**
   * Answers true for every element, so values equal to their defaults are still written.
   */
  @Override
  public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return true;
  }

  /**
   * Null is rejected outright; a subclass that writes nulls must override this.
   */
  @Override
  public void encodeNull() {
    throw new AppArgumentException("\'null\' is not supported by default", 0);
  }

  /**
   * Calls beforeElement before the value so the hook sees the element's position first; every
   * other element write in this class follows the same order.
   */
  @Override
  public void encodeFloatElement(SerialDescriptor descriptor, int index, float f) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    this.encodeFloat(f);
  }

  @Override
  public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    this.encodeInt(value);
  }

  @Override
  public void encodeCharElement(SerialDescriptor descriptor, int index, char c) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    this.encodeChar(c);
  }

  /**
   * Boxes the char and passes it to encodeValue, as every primitive encode in this class does for
   * its own type.
   */
  @Override
  public void encodeChar(char value) {
    this.encodeValue(value);
  }

  /**
   * The default hook does nothing past the null check. A subclass overrides it to act on each
   * element's descriptor and index before that element's value is written.
   */
  public void beforeElement(SerialDescriptor descriptor, int index) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
  }

  /**
   * Final sink for every primitive. Unless overridden, it throws AppArgumentException naming the
   * value's class and this encoder's class, so a subclass that handles only some types still fails
   * on the rest.
   */
  public void encodeValue(Object value) {
    Intrinsics.checkNotNullParameter(value, "value");
    throw new AppArgumentException("Non-serializable " + ReflectionHelper.createKClass(value.getClass()) + " is not supported by " + ReflectionHelper.createKClass(this.getClass()) + " encoder", 0);
  }

  /**
   * Returns this, so fields of nested structures go through the same encoder, and endStructure has
   * nothing to close.
   */
  @Override
  public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return this;
  }

  @Override
  public void endStructure(SerialDescriptor descriptor) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
  }

  @Override
  public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(serializer, "serializer");
    this.beforeElement(descriptor, index);
    this.encodeSerializableValue(serializer, value);
  }

  @Override
  public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(serializer, "serializer");
    this.beforeElement(descriptor, index);
    this.encodeNullableSerializableValue(serializer, value);
  }

  /**
   * Only the constant's index reaches encodeValue, boxed as an Integer, not its name.
   */
  @Override
  public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
    Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
    this.encodeValue(index);
  }

  /**
   * Returns this, so an inline value is written as its underlying value through the normal
   * primitive path.
   */
  @Override
  public Encoder encodeInline(SerialDescriptor descriptor) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return this;
  }

  @Override
  public void encodeBoolean(boolean z) {
    this.encodeValue(z);
  }

  @Override
  public void encodeFloat(float f) {
    this.encodeValue(f);
  }

  @Override
  public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean z) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    this.encodeBoolean(z);
  }

  @Override
  public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    Intrinsics.checkNotNullParameter(value, "value");
    this.beforeElement(descriptor, index);
    this.encodeString(value);
  }

  @Override
  public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    this.encodeLong(value);
  }

  @Override
  public void encodeByteElement(SerialDescriptor descriptor, int index, byte b) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    this.encodeByte(b);
  }

  @Override
  public void encodeString(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.encodeValue(value);
  }

  @Override
  public void encodeDouble(double value) {
    this.encodeValue(value);
  }

  @Override
  public void encodeDoubleElement(SerialDescriptor descriptor, int index, double d) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    this.encodeDouble(d);
  }

  /**
   * Runs beforeElement for the parent's position, then opens the inline value with the element's
   * own descriptor, taken from index.
   */
  @Override
  public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    return this.encodeInline(descriptor.getElementDescriptor(index));
  }

  /**
   * The second argument is not used; a collection opens like any other structure.
   */
  @Override
  public CompositeEncoder beginCollection(SerialDescriptor descriptor, int index) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    return this.beginStructure(descriptor);
  }

  @Override
  public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    this.beforeElement(descriptor, index);
    this.encodeShort(value);
  }

  /**
   * The serializer drives the write by calling back into this encoder's encode methods.
   */
  @Override
  public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
    Intrinsics.checkNotNullParameter(serializer, "serializer");
    serializer.serialize(this, value);
  }

  /**
   * Prefers primary, then secondary, and throws NullPointerException only when both are null; for
   * example, (null, "a") returns "a".
   */
  public static Object firstNonNull(Object primary, Object secondary) {
    if(primary != null) {
      return primary;
    }
    if(secondary != null) {
      return secondary;
    }
    throw new NullPointerException("Both parameters are null");
  }

  /**
   * Maps the remote-config key background_config to an index. grey gives 1, grey mosaic gives 5
   * and pink gives 4; any other string, including the empty default, gives 3.
   */
  public static int getThemeColorIndex() {
    String s = AdRemoteConfig.getInstance().getString("background_config", "");
    int v = 3;
    switch(s) {
      case "grey": {
        return 1;
      }
      case "grey mosaic": {
        return 5;
      }
      case "pink": {
        return 4;
      }
    }
    return v;
  }

  /**
   * The three Roboto file names map to system font families without reading assets. Any other name
   * loads from the fonts/ asset folder, so "A.ttf" reads fonts/A.ttf. Any failure, including a
   * null path rejected by the string switch, falls back to Typeface.DEFAULT, so the result is
   * never null.
   */
  public static Typeface loadFont(Context context, String path) {
    Intrinsics.checkNotNullParameter(context, "context");
    Typeface typeface1;
    try {
      switch(path) {
        case "Roboto-Black.ttf": {
          typeface1 = Typeface.create("sans-serif-black", 0);
          break;
        }
        case "Roboto-Medium.ttf": {
          typeface1 = Typeface.create("sans-serif-medium", 0);
          break;
        }
        case "Roboto-Regular.ttf": {
          typeface1 = Typeface.create("sans-serif", 0);
          break;
        }
        default: {
          typeface1 = Typeface.createFromAsset(context.getAssets(), "fonts/".concat(path));
        }
      }
    }
    catch(Exception exception) {
      if(DebugFlag.enabled.invoke().booleanValue()) {
        Log.w("Ji", "Exception happens in getFont", exception);
      }
      // nextInt(0, 100) returns 0 to 99, so this check passes on every draw and each exception is
      // recorded.
      if(100 > kotlin.random.Random.Default.nextInt(0, 100)) {
        FirebaseCrashlytics.getInstance().recordException(exception);
      }
      typeface1 = null;
    }
    if(typeface1 == null) {
      typeface1 = Typeface.DEFAULT;
      Intrinsics.checkNotNullExpressionValue(typeface1, "DEFAULT");
    }
    return typeface1;
  }

  /**
   * Returns 0 both when getIdentifier finds no resource and when the lookup throws, so callers
   * test for 0 rather than catch.
   */
  public static final int getResourceId(Resources resources, String name, String defType, String defPackage) {
    int v;
    try {
      v = resources.getIdentifier(name, defType, defPackage);
    }
    catch(Exception exception) {
      if(100 > kotlin.random.Random.Default.nextInt(0, 100)) {
        FirebaseCrashlytics.getInstance().recordException(exception);
      }
      v = 0;
    }
    return v;
  }

  public static ThemeApplier getLazyManager() {
    return ThemeApplier.INSTANCE;
  }

  /**
   * Puts themeRef under the extra key extra_theme_id; a null context or themeRef fails the checks
   * first.
   */
  public static Intent getThemeDetailIntent(Context context, String themeRef) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(themeRef, "themeId");
    Intent intent = new Intent(context, ThemeDetailActivity.class);
    intent.putExtra("extra_theme_id", themeRef);
    return intent;
  }

  /**
   * Passes the flag through to the shared ThemeApplier with its third argument fixed at true.
   */
  public static void applyTheme(Context context, boolean z) {
    Intrinsics.checkNotNullParameter(context, "context");
    AbstractValueEncoder.getLazyManager().apply(context, z, true);
  }

  @Override
  public void encodeByte(byte b) {
    this.encodeValue(b);
  }

  /**
   * Tries a non-blocking send first; when the channel is full it blocks the calling thread until the
   * element is sent. The outcome is discarded.
   */
  public static final void runSuspendBlocking(SendChannel channel, Object element) {
    kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, element);
  }

  @Override
  public void encodeShort(short s) {
    this.encodeValue(s);
  }

  @Override
  public void encodeInt(int i) {
    this.encodeValue(i);
  }

  @Override
  public void encodeLong(long j) {
    this.encodeValue(j);
  }
}
