// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served): the base of the
// generated *Binding classes. It maps the views of an inflated layout to the slots the generated class
// reads, ties the binding to its root view, and runs executeBindings when a rebind is requested.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());
  /** root view -> its binding (the runtime keeps this in the root's tag). */
  private static final Map<View, ViewDataBinding> ROOT_BINDINGS =
      Collections.synchronizedMap(new WeakHashMap<View, ViewDataBinding>());

  private final View mRoot;
  protected final DataBindingComponent mBindingComponent;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      // This runs even when the root is not attached to a window, whereas the library's runnable
      // waits until the root is attached before it executes.
      executePendingBindings();
    }
  };

  /**
   * localFieldCount is ignored, so no field is ever observed, whereas the library keeps one weak
   * listener per local field and rebinds when an observed field changes.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
    mRoot = root;
  }

  /** The layout's views, each at the slot given by its "layout/..._N" or "binding_N" tag or by its id. */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return; // already the root of another binding
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = parseIndex(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseIndex(tag, BINDING_TAG_PREFIX.length());
    }
    if (index < 0 && view.getId() > 0 && viewsWithIds != null) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  private static int parseIndex(String tag, int start) {
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    try {
      return Integer.parseInt(tag.substring(start));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    if (bindingComponent == null) {
      return null;
    }
    if (!(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
    }
    return (DataBindingComponent) bindingComponent;
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : ROOT_BINDINGS.get(view);
  }

  protected void setRootTag(View view) {
    ROOT_BINDINGS.put(view, this);
  }

  /** Runs executeBindings on the main thread soon, once however often it is asked. */
  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // This is always a post to a main-looper Handler, whereas the library posts a Choreographer
    // frame callback and skips the request while its lifecycle owner is not started.
    UI_THREAD_HANDLER.post(mRebindRunnable);
  }

  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      // No OnRebindCallback is consulted here, whereas the library lets such callbacks halt a
      // rebind before executeBindings runs.
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Drops a rebind still waiting; the layouts here observe no fields, so there is nothing else to release. */
  public void unbind() {
    synchronized (this) {
      mPendingRebind = false;
    }
    UI_THREAD_HANDLER.removeCallbacks(mRebindRunnable);
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /** Layouts included with &lt;include&gt; in a binding layout; none of this app's binding layouts has one. */
  protected static class IncludedLayouts {
  }
}
