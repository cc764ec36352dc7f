/*
 * Maps the app's six binding layouts to their generated binding classes for the data binding
 * framework. A resource layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * private number from 1 to 6. getDataBinder switches on that number and checks the root view's tag
 * against the one string that layout expects before constructing its BindingImpl. getLayoutId runs
 * the reverse path, turning such a tag back into a resource layout id, and convertBrIdToString
 * names the bindable ids 0 to 7. Layouts and ids not found here fall through to null or 0.
 */
package com.vallelia.editwatermark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallelia.editwatermark.databinding.ActivityEditBindingImpl;
import com.vallelia.editwatermark.databinding.ActivityMainBindingImpl;
import com.vallelia.editwatermark.databinding.ActivitySettingBindingImpl;
import com.vallelia.editwatermark.databinding.ViewWatermarkItemModelOneBindingImpl;
import com.vallelia.editwatermark.databinding.ViewWatermarkItemModelThreeBindingImpl;
import com.vallelia.editwatermark.databinding.ViewWatermarkItemModelTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private numbers start at 1 because SparseIntArray.get returns 0 for an unknown resource
   * id, and getDataBinder treats 0 as not owned here.
   */
  private static final int LAYOUT_ACTIVITYEDIT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSETTING = 3;

  private static final int LAYOUT_VIEWWATERMARKITEMMODELONE = 4;

  private static final int LAYOUT_VIEWWATERMARKITEMMODELTHREE = 5;

  private static final int LAYOUT_VIEWWATERMARKITEMMODELTWO = 6;

  /**
   * This table is filled once in the static block below; the initial capacity of 6 matches the six
   * puts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watermark_item_model_one, LAYOUT_VIEWWATERMARKITEMMODELONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watermark_item_model_three, LAYOUT_VIEWWATERMARKITEMMODELTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watermark_item_model_two, LAYOUT_VIEWWATERMARKITEMMODELTWO);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Holds the androidx base adapters mapper first, then the com.vallelia.base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallelia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the six, so views of unlisted
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDIT: {
          // Each layout accepts exactly one tag: its layout name with a "layout/" prefix and an
          // "_0" suffix. Any other tag reaches the IllegalArgumentException; for example, tag
          // "layout/activity_main_0" passed with R.layout.activity_edit throws.
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWATERMARKITEMMODELONE: {
          if ("layout/view_watermark_item_model_one_0".equals(tag)) {
            return new ViewWatermarkItemModelOneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_watermark_item_model_one is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWATERMARKITEMMODELTHREE: {
          if ("layout/view_watermark_item_model_three_0".equals(tag)) {
            return new ViewWatermarkItemModelThreeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_watermark_item_model_three is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWATERMARKITEMMODELTWO: {
          if ("layout/view_watermark_item_model_two_0".equals(tag)) {
            return new ViewWatermarkItemModelTwoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_watermark_item_model_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case inside the
    // switch either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This variant still requires a tag on the first view for the six layouts, but it has no
    // switch, so it returns null for every layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // This is a HashMap lookup by exact string. For example,
    // "layout/view_watermark_item_model_two_0" yields R.layout.view_watermark_item_model_two,
    // while an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 7, so callers get null rather than an
    // exception for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Ids 0 through 7 are filled below: "_all" at 0, then the remaining names in alphabetical
     * order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "checkProxy");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "editFocusProxy");
      sKeys.put(5, "editTextWatcherProxy");
      sKeys.put(6, "state");
      sKeys.put(7, "vstates");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // For example, "layout/activity_edit_0" maps to R.layout.activity_edit, which is the same
      // tag getDataBinder requires for LAYOUT_ACTIVITYEDIT.
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/view_watermark_item_model_one_0", R.layout.view_watermark_item_model_one);
      sKeys.put("layout/view_watermark_item_model_three_0", R.layout.view_watermark_item_model_three);
      sKeys.put("layout/view_watermark_item_model_two_0", R.layout.view_watermark_item_model_two);
    }
  }
}
