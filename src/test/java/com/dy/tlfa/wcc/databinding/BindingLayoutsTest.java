/*
 * Inflates every generated view binding against a plain AppCompatActivity and checks four things
 * for each. Its root comes back detached. Every public View field holds a view of the field's
 * declared type, and that view's id name, turned to camel case, equals the field name.
 * Data-binding classes also clear the root tag and are found again from their root. Fragments
 * named in layouts go through a fragment factory, so layouts that declare app screens inflate
 * without starting them.
 */
package com.dy.tlfa.wcc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
  /**
   * Every binding class covered; the test walks them in this order against one shared parent.
   */
  private static final Class<?>[] BINDINGS = {
    ActivityAlbumBinding.class, ActivityPdfBinding.class, ActivityPreviewBinding.class, DemoMainBinding.class,
    DialogLoadingEasyPhotosBinding.class, FragmentAlbumDetailBinding.class, FragmentAlbumListBinding.class,
    ItemViewGalleryListBinding.class, PopCompanyBinding.class, PopCompanyDobiycnBinding.class,
    PopPaletteBinding.class, PopPreviewSettingBinding.class, PopPrivatePolicyBinding.class,
    PopSettingBinding.class, PopTempToolsBinding.class, PopTempTraceBinding.class, TestBinding.class};

  private AppCompatActivity activity() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // activity_album hosts the gallery graph: its screens are stood in for by empty fragments here
    activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
      @Override
      public Fragment instantiate(ClassLoader loader, String name) {
        // Only classes from the app's own package become a plain Fragment; framework fragments
        // such as NavHostFragment still go through the default factory.
        return name.startsWith("com.dy.tlfa") ? new Fragment() : super.instantiate(loader, name);
      }
    });
    return activity;
  }

  /** Every binding inflates its layout; each field holds the view of its own id (field name = id in camel case). */
  @Test
  public void everyBindingInflatesAndMapsEachViewToItsField() throws Exception {
    AppCompatActivity activity = activity();
    FrameLayout parent = new FrameLayout(activity);
    for (Class<?> type : BINDINGS) {
      // inflate is static, so invoke gets a null receiver; passing false for attachToParent is why
      // the root must come back with no parent.
      Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
          .invoke(null, activity.getLayoutInflater(), parent, false);
      String name = type.getSimpleName();
      assertTrue(name, type.isInstance(binding));
      View root = binding instanceof ViewDataBinding
          ? ((ViewDataBinding) binding).getRoot() : (View) type.getMethod("getRoot").invoke(binding);
      assertTrue(name, root != null && root.getParent() == null);
      for (Field f : type.getDeclaredFields()) {
        if (!Modifier.isPublic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) continue;
        Object view = f.get(binding);
        assertTrue(name + "." + f.getName(), f.getType().isInstance(view));
        // Example: the id iv_item_gallery_play must belong to the field ivItemGalleryPlay.
        String id = activity.getResources().getResourceEntryName(((View) view).getId());
        assertEquals(name, f.getName(), camel(id));
      }
      if (binding instanceof ViewDataBinding) {
        assertNull(name + " root tag is cleared", root.getTag());
        // Binding an already bound root must give back the very binding cached on it, not a new
        // one.
        assertSame(name, binding, DataBindingUtil.bind(root));
      }
    }
  }

  /**
   * Splits on underscores and upper-cases the first letter of every part after the first;
   * tv_company_instructions gives tvCompanyInstructions.
   */
  private static String camel(String id) {
    StringBuilder out = new StringBuilder();
    for (String part : id.split("_")) {
      out.append(out.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
    }
    return out.toString();
  }
}
