// Stands for DivKit's root view (DivKit is not served): the data it shows and that data's tag; it is no view here.
package div;

import snapshots.StateSnapshot;
import tagging.TagKey;

public class DivRootView {
    private final TagKey dataTag;
    private final StateSnapshot divData;

    public DivRootView(TagKey dataTag, StateSnapshot divData) {
        this.dataTag = dataTag;
        this.divData = divData;
    }

    public TagKey getDataTag() {
        return dataTag;
    }

    public StateSnapshot getDivData() {
        return divData;
    }

    /** The input focus tracker; nothing tracks focus here. */
    public Object getInputFocusTracker$div_release() {
        return null;
    }

    /** The view's context, its release visitor and its expressions runtime: the stand-in has none. */
    public android.content.Context getContext() {
        // Null here; a real Android View never has a null context.
        return null;
    }

    public Object getReleaseViewVisitor() {
        return null;
    }

    public divview.ExpressionsRuntime getExpressionsRuntime() {
        return null;
    }
}
