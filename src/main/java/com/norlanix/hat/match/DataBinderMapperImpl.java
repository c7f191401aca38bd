/*
 * Builds data-binding objects for four layouts of this module and translates between layout tags,
 * resource ids and property ids. getDataBinder first turns a layout resource id into a local
 * constant from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is
 * exactly that layout's "layout/<name>_0" string before creating the binding. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString turns BR ids into the names declared
 * in BR. collectDependencies returns the mappers of the base, game and AndroidX adapter modules.
 */
package com.norlanix.hat.match;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.match.databinding.BieActCheckInBindingImpl;
import com.norlanix.hat.match.databinding.BieActMatchBindingImpl;
import com.norlanix.hat.match.databinding.BieLogFreeCardBindingImpl;
import com.norlanix.hat.match.databinding.BieLogGiftCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_BIEACTCHECKIN = 1;

  public static final int LAYOUT_BIEACTMATCH = 2;

  public static final int LAYOUT_BIELOGFREECARD = 3;

  public static final int LAYOUT_BIELOGGIFTCARD = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key. The local constants start at 1, so 0
   * unambiguously means the layout does not belong to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_check_in, LAYOUT_BIEACTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_match, LAYOUT_BIEACTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_free_card, LAYOUT_BIELOGFREECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_gift_card, LAYOUT_BIELOGGIFTCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bie_act_match yields 2 and selects the second case, while any other
    // module's layout yields 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on a known layout is a hard failure, not a null result, because the binding
      // cannot be chosen without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BIEACTCHECKIN: {
          // Only an exact match builds the binding. Any other tag on a known layout throws
          // IllegalArgumentException, with the received tag included in the message.
          if ("layout/bie_act_check_in_0".equals(tag)) {
            return new BieActCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTMATCH: {
          if ("layout/bie_act_match_0".equals(tag)) {
            return new BieActMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_match is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGFREECARD: {
          if ("layout/bie_log_free_card_0".equals(tag)) {
            return new BieLogFreeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_free_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGGIFTCARD: {
          if ("layout/bie_log_gift_card_0".equals(tag)) {
            return new BieLogGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_gift_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 17.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norlanix.hat.base.DataBinderMapperImpl());
    result.add(new com.norlanix.hat.game.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys and names here must match BR exactly, for example 15 maps to "totalCheckInDays".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canCheckIn");
      sKeys.put(2, "gift");
      sKeys.put(3, "item");
      sKeys.put(4, "item1");
      sKeys.put(5, "item2");
      sKeys.put(6, "item3");
      sKeys.put(7, "item4");
      sKeys.put(8, "item5");
      sKeys.put(9, "item6");
      sKeys.put(10, "item7");
      sKeys.put(11, "itemproduct01");
      sKeys.put(12, "itemproduct02");
      sKeys.put(13, "itemvip");
      sKeys.put(14, "model");
      sKeys.put(15, "totalCheckInDays");
      sKeys.put(16, "view");
      sKeys.put(17, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two lists have
     * to stay in step.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/bie_act_check_in_0", R.layout.bie_act_check_in);
      sKeys.put("layout/bie_act_match_0", R.layout.bie_act_match);
      sKeys.put("layout/bie_log_free_card_0", R.layout.bie_log_free_card);
      sKeys.put("layout/bie_log_gift_card_0", R.layout.bie_log_gift_card);
    }
  }
}
