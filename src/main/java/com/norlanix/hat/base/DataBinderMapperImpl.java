/*
 * Resolves a layout id, or a view's root tag, to the generated binding for bie_layout_br_id. It
 * also turns BR ids back into their names. Any other layout gives null, so the merging mapper can
 * go on to its other mappers. collectDependencies adds the binding library's base-adapter mapper,
 * so that mapper is loaded as well.
 */
package com.norlanix.hat.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.base.databinding.BieLayoutBrIdBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the one layout of the base package, bie_layout_br_id, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be positive, because SparseIntArray.get returns 0 for a key it doesn't hold.
   */
  private static final int LAYOUT_BIELAYOUTBRID = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_layout_br_id, LAYOUT_BIELAYOUTBRID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout id isn't this package's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the tag written on the layout's root matches. A view given this layout id but
      // carrying another tag ends in the exception below.
      if ("layout/bie_layout_br_id_0".equals(tag)) {
        return new BieLayoutBrIdBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for bie_layout_br_id is invalid. Received: " + tag);
    }
    // Null lets the caller go on to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This layout has no multi-root form, so nothing is bound from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check: any tag that isn't this layout's gives 0.
    return "layout/bie_layout_br_id_0".equals(tag) ? R.layout.bie_layout_br_id : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 17 give null, because SparseArray.get has no default here.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base-adapter mapper here means the merged mapper loads it as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * A capacity of 18 fits BR's ids 0 to 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.canCheckIn, "canCheckIn");
      sKeys.put(BR.gift, "gift");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.item1, "item1");
      sKeys.put(BR.item2, "item2");
      sKeys.put(BR.item3, "item3");
      sKeys.put(BR.item4, "item4");
      sKeys.put(BR.item5, "item5");
      sKeys.put(BR.item6, "item6");
      sKeys.put(BR.item7, "item7");
      sKeys.put(BR.itemproduct01, "itemproduct01");
      sKeys.put(BR.itemproduct02, "itemproduct02");
      sKeys.put(BR.itemvip, "itemvip");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.totalCheckInDays, "totalCheckInDays");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
