/*
 * Works like CompositeDispatcher: a multi-callback class whose final int kind, fixed at
 * construction, chooses the branch in the methods that switch on it, while the other methods act
 * the same for every kind. Its mapping method pulls fields out of track, selection and extractor
 * wrappers, and CompositeDispatcher uses kind 2 of it to unwrap track groups. The JSON reader
 * builds BuildIdMapping or ExecutionThread objects and names any missing required keys. fromBundle
 * rebuilds ad groups and ad state from Bundles, putting empty arrays in place of missing ones.
 * Extractor constructors are found by reflection, and the result is null when the native FLAC
 * library reports itself unavailable.
 */
package app.dispatch5;

import adgroup.AdGroup;

import ads.AdEntry;
import ads.AdState;

import com.google.firebase.components.ComponentContainer;

import app.libversion.NameResolver;

import app.state.flow.DataStore;
import app.state.flow.DataStoreFactory;
import app.state.flow.DataStoreType;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import bundle.BundleValue;
import bundle.BundleValueCreator;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub_2;
import com.google.firebase.concurrent.ExecutorsAccess;
import com.google.firebase.datatransport.TransportRegistrar;
import com.inmobi.media.Y9_2;

import components.InstanceFactory;
import com.google.firebase.components.Lazy;

import com.google.firebase.concurrent.UiExecutor;

import error.ParsingException;

import events.ErrorListener;
import events.EventValues;

import extraction.ExtractorSupplier;

import filter.Filters;
import filter.Predicate;
import filter.Toggle;

import function.Mapper;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import json.ObjectReader;
import json.ReportJson;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate;
import com.google.android.exoplayer2.extractor.Extractor;

import limits.MaxLinesLimiter;

import loader.ConstructorLoader;

import media.MediaExtractor;
import media.PagerTabState;

import payload.Payload;

import pointer.RegionTest;

import com.google.firebase.inject.Provider;

import report.BuildIdMapping;
import report.ExecutionThread;

import selection.SelectionEntry;

import serial.SerialDescriptorFactory;

import tracks.TrackGroupWrapper;

import ui.TextFieldDefaults;

import util.BundleLists;

public final class MultiDispatcher implements Mapper, FramePredicate, NameResolver, PagerTabState, InstanceFactory,
    ErrorListener, ObjectReader, ExtractorSupplier, DataStoreFactory, Provider, Predicate, Toggle, RegionTest,
    BundleValueCreator, ub_2.b_2, ConstructorLoader, PurchasesUpdatedListener,
    com.vungle.ads.internal.util.f_2 {
  // Selects which behaviour each callback provides.
  public final int kind;

  public MultiDispatcher(int kind) {this.kind = kind;}

  @Override public void a(Object obj) {tr.d((com.applovin.impl.adview.b_2) obj);}

  /**
   * Kind 1 returns the simple class name of the extractor's delegate, so a delegate of class
   * x.y.Foo yields "Foo".
   */
  @Override public Object apply(Object input) {
    switch (kind) {
      case 1:
        return ((MediaExtractor) input).getDelegate().getClass().getSimpleName();
      case 2:
        // Kind 2 is the mapper that CompositeDispatcher applies to each track group wrapper.
        return ((TrackGroupWrapper) input).group;
      case 4:
        return ((SelectionEntry) input).value;
      case 8:
        return (Payload) input;
      case 25:
        return com.applovin.impl.sdk.ad.b_2.x((tl) input);
      case 26:
        return com.applovin.impl.sdk.ad.b_2.R((tl) input);
    }
    // Every kind not listed above, including 0, ends here, so such instances expect a tl input.
    return com.applovin.impl.sdk.ad.b_2.O((tl) input);
  }

  /**
   * Returns the one shared EventValues.DEFAULT for every call and every kind.
   */
  @Override public Object get() {return EventValues.DEFAULT;}

  @Override public boolean contains(Rect innerRect, Rect bounds) {
    // Only innerRect's center is tested, so a rectangle that sticks out of bounds still counts
    // when its center lies inside.
    long point = innerRect.center();
    // Throws NullPointerException when bounds is null, before any of its sides are read.
    bounds.getClass();
    // Left and top are inclusive, right and bottom exclusive: with bounds from 0 to 10 on x, a
    // center at x 0 passes and one at x 10 fails.
    return Offset.x(point) >= bounds.left && Offset.x(point) < bounds.right && Offset.y(point) >= bounds.top
        && Offset.y(point) < bounds.bottom;
  }

  /**
   * Rejects every frame for every kind.
   */
  @Override public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {return false;}

  @Override public boolean isEnabled() {return true;}

  /**
   * Rethrows the parse error so it reaches the caller, unlike CompositeDispatcher.onError, which
   * drops it.
   */
  @Override public void onError(ParsingException exception) {throw exception;}

  /**
   * Kind 12 reads a BuildIdMapping and any other kind an ExecutionThread; both start at an object
   * and consume it through its end.
   */
  @Override public Object parseJson(JsonReader reader) throws IOException {
    switch (kind) {
      case 12: {
        reader.beginObject();
        String libraryName = null;
        String arch = null;
        String buildId = null;

        while (reader.hasNext()) {
          String key = reader.nextName();
          key.getClass();
          switch (key) {
            case "libraryName":
              libraryName = reader.nextString();
              if (libraryName == null) {
                throw new NullPointerException("Null libraryName");
              }
              break;
            case "arch":
              arch = reader.nextString();
              if (arch == null) {
                throw new NullPointerException("Null arch");
              }
              break;
            case "buildId":
              buildId = reader.nextString();
              if (buildId == null) {
                throw new NullPointerException("Null buildId");
              }
              break;
            default:
              reader.skipValue();
          }
        }

        reader.endObject();
        // All three strings are required, and the missing ones are listed as arch, libraryName,
        // buildId. Example: an object with only arch gives " libraryName buildId".
        if (arch == null || libraryName == null || buildId == null) {
          StringBuilder sb = new StringBuilder();
          if (arch == null) {
            sb.append(" arch");
          }

          if (libraryName == null) {
            sb.append(" libraryName");
          }

          if (buildId == null) {
            sb.append(" buildId");
          }

          throw new IllegalStateException(TextFieldDefaults.withPrefix(sb, "Missing required properties:"));
        }

        // The constructor order is arch, libraryName, buildId, which differs from the order the
        // keys are matched in the loop.
        return new BuildIdMapping(arch, libraryName, buildId);
      }
      // Any other kind reads an ExecutionThread; items of frames are parsed by
      // ListItemDispatcher(13).
      default: {
        reader.beginObject();
        List frames = null;
        String name = null;
        // Bit 1 marks that "importance" was read.
        byte set = 0;
        int importance = 0;

        while (reader.hasNext()) {
          String key = reader.nextName();
          key.getClass();
          switch (key) {
            case "frames":
              frames = ReportJson.readList(reader, new ListItemDispatcher(13));
              if (frames == null) {
                throw new NullPointerException("Null frames");
              }
              break;
            case "name":
              name = reader.nextString();
              if (name == null) {
                throw new NullPointerException("Null name");
              }
              break;
            case "importance":
              importance = reader.nextInt();
              // importance is marked by a bit rather than a sentinel value because 0 is a valid
              // importance; an explicit 0 still makes set == 1.
              set |= 1;
              break;
            default:
              reader.skipValue();
          }
        }

        reader.endObject();
        if (set == 1 && name != null && frames != null) {
          return new ExecutionThread(name, importance, frames);
        }

        // Example: an object with name and frames but no importance appends only " importance".
        StringBuilder sb = new StringBuilder();
        if (name == null) {
          sb.append(" name");
        }

        if ((set & 1) == 0) {
          sb.append(" importance");
        }

        if (frames == null) {
          sb.append(" frames");
        }

        throw new IllegalStateException(TextFieldDefaults.withPrefix(sb, "Missing required properties:"));
      }
    }
  }

  @Override public String resolve(Context context) {
    // Features are checked in the order tv, watch, automotive, embedded, and the first match wins,
    // so a device reporting both television and watch gives "tv".
    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
      return "tv";
    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
      return "watch";
    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
      return "auto";
    } else {
      // The embedded feature is queried only on API level 26 (Android O) and above; otherwise, or
      // when no feature matches, the result is empty text.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }
  }

  @Override public BundleValue fromBundle(Bundle bundle) {
    switch (kind) {
      default:
        // Missing scalar keys read as 0 or false through the Bundle getters' defaults.
        long timeUs = bundle.getLong(AdGroup.KEY_TIME_US);
        int count = bundle.getInt(AdGroup.KEY_COUNT);
        int originalCount = bundle.getInt(AdGroup.KEY_ORIGINAL_COUNT);
        ArrayList uris = bundle.getParcelableArrayList(AdGroup.KEY_URIS);
        int[] states = bundle.getIntArray(AdGroup.KEY_STATES);
        long[] durationsUs = bundle.getLongArray(AdGroup.KEY_DURATIONS_US);
        long resumeOffsetUs = bundle.getLong(AdGroup.KEY_RESUME_OFFSET_US);
        boolean serverSideInserted = bundle.getBoolean(AdGroup.KEY_SERVER_SIDE_INSERTED);
        // Absent arrays become empty arrays, so AdGroup never receives null; uris arrive as an
        // ArrayList and are copied into a Uri array.
        return new AdGroup(
            timeUs,
            count,
            originalCount,
            states == null ? new int[0] : states,
            uris == null ? new Uri[0] : (Uri[])uris.toArray(new Uri[0]),
            durationsUs == null ? new long[0] : durationsUs,
            resumeOffsetUs,
            serverSideInserted);
      case 21:
        ArrayList entries = bundle.getParcelableArrayList(AdState.KEY_ENTRIES);
        // Without an entries list the no-argument constructor builds the state; otherwise each
        // entry bundle is rebuilt through AdEntry.CREATOR and the results are copied into an
        // array.
        return entries == null
            ? new AdState()
            : new AdState(
                (AdEntry[])BundleLists.fromBundleList(AdEntry.CREATOR, entries).toArray(new AdEntry[0]));
    }
  }

  @Override public boolean isNonEmptyString(Object o) {
    switch (kind) {
      default:
        // The cast happens only in this branch, so kind 17 accepts any object, including
        // non-strings and null, and returns true.
        return ((String)o).length() > 0;
      case 17: {
        MultiDispatcher ignored = Filters.DEFAULT;
        return true;
      }
    }
  }

  @Override public DataStore createDataStore(MaxLinesLimiter limiter) {
    // Same factory as CompositeDispatcher, but with DataStoreType.ALTERNATE.
    return SerialDescriptorFactory.create(limiter, DataStoreType.ALTERNATE);
  }

  @Override public void onPurchasesUpdated(BillingResult result, List purchases) {
    Y9_2.a(result, purchases);
  }

  @Override public ObjectInputStream provideObjectInputStream(InputStream stream) {
    return com.vungle.ads.internal.util.g_2.a(stream);
  }

  @Override public Object getExecutor(ComponentContainer container) {
    switch (kind) {
      default:
        return TransportRegistrar.a(container);
      case 10: {
        // Kind 10 reads ExecutorsAccess.a, which initializes ExecutorsAccess, yet returns the
        // UiExecutor singleton rather than anything from that Lazy.
        Lazy ignored = ExecutorsAccess.a;
        return UiExecutor.INSTANCE;
      }
      case 9:
        // Kind 9 takes the Lazy's value and casts it; a value that is not a
        // ScheduledExecutorService throws ClassCastException.
        return (ScheduledExecutorService)ExecutorsAccess.a.get();
    }
  }

  @Override public Constructor getExtractorConstructor()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    switch (kind) {
      default:
        // The constructor is returned only when FlacLibrary.isAvailable, called statically through
        // reflection, returns Boolean.TRUE; a false or null result gives null. A missing class
        // still throws ClassNotFoundException instead of returning null.
        return !Boolean.TRUE.equals(
                Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable")
                    .invoke(null))
            ? null
            : Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(MediaExtractor.class)
                .getConstructor(Integer.TYPE);
      case 3:
        if (!Boolean.TRUE.equals(
            Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                .getMethod("isAvailable")
                .invoke(null))) {
          return null;
        }

        // Kind 3 repeats the check in the exoplayer2 packages and returns the one-int-argument
        // constructor of an Extractor subclass.
        return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
            .asSubclass(Extractor.class)
            .getConstructor(Integer.TYPE);
    }
  }
}
