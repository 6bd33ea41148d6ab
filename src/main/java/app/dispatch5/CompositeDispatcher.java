/*
 * Bundles many unrelated single-method callbacks into one class, where the final int kind set at
 * construction picks the branch in each method that switches on it, and every other method behaves
 * the same for any kind. The mapping entry point does one of two things: it sends ad, track,
 * content and crash-report inputs to their converters, or, for any kind it does not list, it
 * rebuilds a TextCue from a Bundle. The JSON entry point reads one crash-report object, either a
 * BinaryImage or a ReportFile, and fails with the names of any missing required keys. The only
 * field is kind, so calls share no state. Track groups are unwrapped through a MultiDispatcher of
 * kind 2.
 */
package app.dispatch5;

import ads.AdHolder;

import com.google.firebase.components.ComponentContainer;

import app.libversion.NameResolver;

import app.state.flow.DataStore;
import app.state.flow.DataStoreFactory;
import app.state.flow.DataStoreType;

import app.tasks.TrackGroupList;
import app.tasks.TrackSource;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.ViewGroup;

import androidx.media3.common.text.Cue;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import com.applovin.impl.tl;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsAccess;
import com.google.firebase.datatransport.TransportRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import components.InstanceFactory;
import components.RegistrarProcessor;

import content.ContentItem;

import encoding.EncoderConfig;

import error.ParsingException;

import events.ErrorListener;

import extraction.ExtractorSupplier;

import filter.Filters;
import filter.Predicate;
import filter.Toggle;

import frames.DefaultFrameView;
import frames.Frame;
import frames.FrameView;
import frames.FrameViewFactory;

import function.Mapper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import json.ObjectReader;
import json.ReportJson;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate;
import com.google.android.exoplayer2.extractor.Extractor;

import limits.MaxLinesLimiter;

import loader.ConstructorLoader;

import media.MediaExtractor;
import media.PagerTabState;

import report.BinaryImage;
import report.CrashReport;
import report.ReportFile;

import serial.SerialDescriptorFactory;

import signals.SignalListener;

import text.AnnotationSpan;
import text.EmphasisSpan;
import text.MarkerSpan;
import text.SpanBundle;
import text.TextCue;

import toggles.EnabledListener;

import ui.TextFieldDefaults;

public final class CompositeDispatcher implements Mapper, FrameViewFactory, FramePredicate, NameResolver,
    PagerTabState, RegistrarProcessor, InstanceFactory, OnFailureListener, ErrorListener, ObjectReader,
    EnabledListener, DataStoreFactory, SignalListener, Predicate, Toggle, ExtractorSupplier, ConstructorLoader,
    INativeTokenGeneratorListener {
  // Selects which behaviour each callback provides.
  public final int kind;

  /**
   * Because kind is final, an instance's behaviour is fixed for its whole life; a kind that no
   * switch names takes each method's default branch, which for apply means Bundle decoding.
   */
  public CompositeDispatcher(int kind) {this.kind = kind;}

  @Override public Object apply(Object input) {
    // Any kind not named here falls out of the switch, so its input must be a Bundle or the cast
    // below throws ClassCastException.
    switch (kind) {
      case 27:
        // Kinds 24 to 27 each cast the input to tl and pass it to a different static method of
        // b_2; a non-tl input throws ClassCastException.
        return com.applovin.impl.sdk.ad.b_2.B((tl)input);
      case 25:
        return com.applovin.impl.sdk.ad.b_2.I((tl)input);
      case 14:
        CrashReport report = (CrashReport)input;
        // getClass() here only forces a NullPointerException if the encoder configuration
        // singleton is null, before the report is encoded.
        EncoderConfig.INSTANCE.getClass();
        // Encodes the report with the shared JSON encoder and returns the UTF-8 bytes of the
        // resulting text, not the string itself.
        return ReportJson.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
      case 24:
        return com.applovin.impl.sdk.ad.b_2.C((tl)input);
      case 26:
        return com.applovin.impl.sdk.ad.b_2.P((tl)input);
      case 23:
        // Returns the same object; the cast only makes a non-ContentItem input fail with
        // ClassCastException.
        return (ContentItem)input;
      case 1:
        TrackGroupList trackGroups = ((TrackSource)input).getTrackGroups();
        // Lists.transform gives a lazy view that maps each wrapper through MultiDispatcher(2),
        // which returns its group field; copyOf then copies that view, so the result does not
        // follow later changes to trackGroups.groups.
        return ImmutableList.copyOf(Lists.transform(trackGroups.groups, new MultiDispatcher(2)));
    }
    // Rebuilds a text cue from its bundled form.
    Bundle bundle = (Bundle)input;
    // Starts true and is cleared only when no window color key exists, so a stored set flag cannot
    // claim a color that was never written.
    boolean hasWindowColor = true;
    CharSequence charSequence = bundle.getCharSequence(TextCue.KEY_TEXT);
    // A null text skips span restoration entirely and leaves charSequence null; spans are applied
    // only when both the text and a span list are present.
    if (charSequence != null) {
      ArrayList<Bundle> spans = bundle.getParcelableArrayList(TextCue.KEY_SPANS);
      if (spans != null) {
        // Spans are attached to this SpannableString in place, which is why charSequence is
        // pointed at it before the loop.
        SpannableString spannable = SpannableString.valueOf(charSequence);
        charSequence = spannable;
        for (Bundle spanBundle : spans) {
          int start = spanBundle.getInt(SpanBundle.KEY_START);
          int end = spanBundle.getInt(SpanBundle.KEY_END);
          int flags = spanBundle.getInt(SpanBundle.KEY_FLAGS);
          // A missing type defaults to -1, which reaches the default branch and skips the span;
          // only types 1 to 3 are rebuilt.
          int type = spanBundle.getInt(SpanBundle.KEY_TYPE, -1);
          BaseBundle params = spanBundle.getBundle(SpanBundle.KEY_PARAMS);
          switch (type) {
            default:
              continue;
            case 3:
              spannable.setSpan(new MarkerSpan(), start, end, flags);
              continue;
            case 2:
              // Emphasis spans need their parameter bundle; getClass() throws NullPointerException
              // when it is absent instead of building a span with defaults.
              params.getClass();
              spannable.setSpan(new EmphasisSpan(params.getInt(EmphasisSpan.KEY_SHAPE),
                  params.getInt(EmphasisSpan.KEY_FILL), params.getInt(EmphasisSpan.KEY_POSITION)), start, end, flags);
              continue;
            case 1:
              // Annotation spans likewise need parameters, and requireNonNull also rejects a
              // parameter bundle that lacks the annotation text.
              params.getClass();
              spannable.setSpan(new AnnotationSpan(Objects.requireNonNull(params.getString(AnnotationSpan.KEY_TEXT)),
                  params.getInt(AnnotationSpan.KEY_POSITION)), start, end, flags);
          }
        }
      }
    }

    Layout.Alignment alignment = (Layout.Alignment)bundle.getSerializable(TextCue.KEY_ALIGNMENT);
    Layout.Alignment multiRowAlignment = (Layout.Alignment)bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT);
    // A bitmap stored as a Parcelable wins. The byte array is read only when none is present, and
    // decodeByteArray returns null for bytes it cannot decode, which leaves the cue without an
    // image.
    Bitmap bitmap = (Bitmap)bundle.getParcelable(TextCue.KEY_BITMAP);
    if (bitmap == null) {
      byte[] bitmapBytes = bundle.getByteArray(TextCue.KEY_BITMAP_BYTES);
      bitmap = bitmapBytes != null ? BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length) : null;
    }

    float line;
    int lineType;
    // Line value and line type are read only as a pair. For example, a bundle holding KEY_LINE =
    // 0.5 but no KEY_LINE_TYPE gives line = Cue.DIMEN_UNSET and lineType = Integer.MIN_VALUE.
    if (bundle.containsKey(TextCue.KEY_LINE) && bundle.containsKey(TextCue.KEY_LINE_TYPE)) {
      line = bundle.getFloat(TextCue.KEY_LINE);
      lineType = bundle.getInt(TextCue.KEY_LINE_TYPE);
    } else {
      line = Cue.DIMEN_UNSET;
      lineType = Integer.MIN_VALUE;
    }

    // Each absent optional key maps to an unset marker, Cue.DIMEN_UNSET for floats and
    // Integer.MIN_VALUE for ints, so a missing value is not confused with zero.
    int lineAnchor = bundle.containsKey(TextCue.KEY_LINE_ANCHOR) ? bundle.getInt(TextCue.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
    float position = bundle.containsKey(TextCue.KEY_POSITION) ? bundle.getFloat(TextCue.KEY_POSITION) : Cue.DIMEN_UNSET;
    int positionAnchor = bundle.containsKey(TextCue.KEY_POSITION_ANCHOR) ? bundle.getInt(TextCue.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;

    float textSize;
    int textSizeType;
    // Text size follows the same pair rule as line: one key without the other leaves both unset.
    if (bundle.containsKey(TextCue.KEY_TEXT_SIZE) && bundle.containsKey(TextCue.KEY_TEXT_SIZE_TYPE)) {
      textSize = bundle.getFloat(TextCue.KEY_TEXT_SIZE);
      textSizeType = bundle.getInt(TextCue.KEY_TEXT_SIZE_TYPE);
    } else {
      textSize = Cue.DIMEN_UNSET;
      textSizeType = Integer.MIN_VALUE;
    }

    float size = bundle.containsKey(TextCue.KEY_SIZE) ? bundle.getFloat(TextCue.KEY_SIZE) : Cue.DIMEN_UNSET;
    float bitmapHeight = bundle.containsKey(TextCue.KEY_BITMAP_HEIGHT) ? bundle.getFloat(TextCue.KEY_BITMAP_HEIGHT) : Cue.DIMEN_UNSET;

    int windowColor;
    if (bundle.containsKey(TextCue.KEY_WINDOW_COLOR)) {
      windowColor = bundle.getInt(TextCue.KEY_WINDOW_COLOR);
    } else {
      // Without a stored color the cue still gets Color.BLACK as its value, but hasWindowColor
      // becomes false.
      windowColor = Color.BLACK;
      hasWindowColor = false;
    }

    // Example: KEY_WINDOW_COLOR_SET true with no KEY_WINDOW_COLOR gives windowColorSet false and
    // windowColor black; both keys are needed for true.
    boolean windowColorSet = bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
    int verticalType = bundle.containsKey(TextCue.KEY_VERTICAL_TYPE) ? bundle.getInt(TextCue.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
    // Shear has no unset marker and defaults to 0 degrees.
    float shearDegrees = bundle.containsKey(TextCue.KEY_SHEAR_DEGREES) ? bundle.getFloat(TextCue.KEY_SHEAR_DEGREES) : 0.0F;

    // The constructor takes textSizeType before textSize, the reverse of the order in which they
    // are read above.
    return new TextCue(charSequence, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
        positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType,
        shearDegrees);
  }

  /**
   * Returns the registrar's own list as given, with no filtering; kind plays no part.
   */
  @Override public List getComponents(ComponentRegistrar registrar) {return registrar.getComponents();}

  /**
   * Parse errors reported here are dropped, whereas MultiDispatcher.onError rethrows them.
   */
  @Override public void onError(ParsingException exception) {}

  @Override public void onEnabledChanged(boolean enabled) {}

  /**
   * Kind 12 reads a ReportFile and every other kind a BinaryImage; both expect the reader at the
   * start of an object and leave it just past that object's end.
   */
  @Override public Object parseJson(JsonReader reader) throws IOException {
    switch (kind) {
      default: {
        reader.beginObject();
        String name = null;
        String uuid = null;
        long baseAddress = 0L;
        long size = 0L;
        // Bit 1 marks "baseAddress", bit 2 marks "size".
        byte set = 0;

        while (reader.hasNext()) {
          String key = reader.nextName();
          key.getClass();
          switch (key) {
            case "name":
              name = reader.nextString();
              if (name == null) {
                throw new NullPointerException("Null name");
              }
              break;
            case "size":
              size = reader.nextLong();
              set |= 2;
              break;
            case "uuid":
              // uuid is optional. It is Base64-decoded without line wrapping, turned into text
              // with CrashReport.CHARSET, and stays null when the key is absent.
              uuid = new String(
                  Base64.decode(reader.nextString(), Base64.NO_WRAP), CrashReport.CHARSET);
              break;
            case "baseAddress":
              baseAddress = reader.nextLong();
              set |= 1;
              break;
            default:
              // Unknown keys have their whole value skipped so the reader lands on the next name;
              // without this, nextName would fail on the pending value.
              reader.skipValue();
          }
        }

        reader.endObject();
        // Presence of the numeric fields is tracked by bits rather than by value, so an explicit
        // baseAddress of 0 still counts; set == 3 means both were read.
        if (set == 3 && name != null) {
          return new BinaryImage(name, uuid, baseAddress, size);
        }

        // Collects the missing keys, each preceded by a space, in the fixed order baseAddress,
        // size, name. Example: an object with only name and size gives set = 2, so only "
        // baseAddress" is appended.
        StringBuilder sb = new StringBuilder();
        if ((set & 1) == 0) {
          sb.append(" baseAddress");
        }

        if ((set & 2) == 0) {
          sb.append(" size");
        }

        if (name == null) {
          sb.append(" name");
        }

        throw new IllegalStateException(TextFieldDefaults.withPrefix(sb, "Missing required properties:"));
      }
      case 12: {
        byte[] contents = null;
        String filename = null;
        reader.beginObject();

        while (reader.hasNext()) {
          String key = reader.nextName();
          key.getClass();
          switch (key) {
            case "contents":
              // contents arrive as Base64 text with no line wrapping and are kept as the decoded
              // raw bytes.
              contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
              if (contents == null) {
                throw new NullPointerException("Null contents");
              }
              break;
            case "filename":
              filename = reader.nextString();
              if (filename == null) {
                throw new NullPointerException("Null filename");
              }
              break;
            default:
              reader.skipValue();
          }
        }

        reader.endObject();
        // Both keys are required, and the missing ones are listed filename first, then contents.
        if (filename == null || contents == null) {
          StringBuilder sb = new StringBuilder();
          if (filename == null) {
            sb.append(" filename");
          }

          if (contents == null) {
            sb.append(" contents");
          }

          throw new IllegalStateException(TextFieldDefaults.withPrefix(sb, "Missing required properties:"));
        }

        return new ReportFile(filename, contents);
      }
    }
  }

  // Accepts the frame ids "COMM" and "MLLT".
  @Override public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    // When majorVersion is 2 the fourth id is not checked, so any frame whose first three ids
    // match passes; for other versions all four must match.
    return id0 == 67
            && id1 == 79
            && id2 == 77
            && (id3 == 77 || majorVersion == 2)
        || id0 == 77
            && id1 == 76
            && id2 == 76
            && (id3 == 84 || majorVersion == 2);
  }

  /**
   * The default kind reports the installer package name with each space and slash turned into an
   * underscore, so "a b/c" becomes "a_b_c"; a null installer gives the empty string.
   */
  @Override public String resolve(Context context) {
    switch (kind) {
      default:
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
      case 4:
        // Kind 4 reports the target SDK level as decimal text, or empty text when no
        // ApplicationInfo is available.
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }
  }

  @Override public boolean isNonEmptyString(Object o) {
    // The cast runs before the switch, so kind 17 still throws ClassCastException on a non-String,
    // unlike the same method in MultiDispatcher; a null input passes the cast and only fails on
    // length() in the default branch.
    String value = (String)o;
    switch (kind) {
      default:
        return value.length() > 0;
      case 17: {
        // Reading Filters.DEFAULT makes sure the Filters class is initialized before kind 17
        // accepts the value.
        MultiDispatcher ignored = Filters.DEFAULT;
        return true;
      }
    }
  }

  /**
   * Throws ClassCastException for a non-AdHolder and NullPointerException when its entry is null;
   * it has no other effect.
   */
  public void requireNonNullField(Object holder) {((AdHolder)holder).entry.getClass();}

  @Override public boolean isEnabled() {return false;}

  @Override public DataStore createDataStore(MaxLinesLimiter limiter) {
    // Uses DataStoreType.STANDARD, where MultiDispatcher builds its store with ALTERNATE.
    return SerialDescriptorFactory.create(limiter, DataStoreType.STANDARD);
  }

  @Override public void onFailure(Exception exception) {
    // A settings fetch failure is only logged under the FirebaseCrashlytics tag; it is neither
    // rethrown nor retried.
    Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
  }

  @Override public void onReady(String token) {InMemoryTokenStorage.a(token);}

  @Override public FrameView createFrameView(ViewGroup group, Frame first, Frame second) {return new DefaultFrameView(group, first, second, 0);}

  @Override public Object getExecutor(ComponentContainer container) {
    switch (kind) {
      default:
        return TransportRegistrar.c(container);
      case 9:
        return (ScheduledExecutorService)ExecutorsAccess.c.get();
    }
  }

  @Override public Constructor getExtractorConstructor()
      throws ClassNotFoundException, NoSuchMethodException {
    switch (kind) {
      default:
        // The extractor is loaded by name. If its module is absent, ClassNotFoundException reaches
        // the caller, and asSubclass throws ClassCastException if the class is not a
        // MediaExtractor; otherwise the public no-argument constructor is returned.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(MediaExtractor.class)
            .getConstructor();
      case 3:
        // Kind 3 does the same lookup in the exoplayer2 package and checks the class against
        // Extractor instead.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(Extractor.class)
            .getConstructor();
    }
  }
}
