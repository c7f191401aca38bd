/*
 * Maps this module's 32 layouts to their binding classes. getDataBinder turns an R.layout id into
 * a local code from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's
 * tag is the expected "layout/<name>_0" string before it constructs the matching BindingImpl.
 * getLayoutId goes the other way, from tag to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids into names through InnerBrLookup. collectDependencies supplies
 * the mappers of other modules, which answer for layouts not listed here. The constants, both
 * lookup tables, the switch and BR must stay in step with one another.
 */
package com.norlanix.hat.bonnie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.bonnie.databinding.BieActAccLoginBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieActLoginBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieActMainBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieActRankingBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieActRegisterBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieActStartBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmCallHistoryBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmCharmBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmChatBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmChatHeaderBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmFeaturesBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmHomeBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmHotBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmHotListHeaderBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemCallHistroyBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemCharmBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemDiscoverBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemHotBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemHotRegionBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemLivingBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemLivingRegionBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemMessageBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmItemWealthBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmLivingBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmMeBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmMessageBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmRankingCharmListHeaderBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmRankingWealthListHeaderBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieFmWealthBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieItemAccBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieLogOnceWarnBindingImpl;
import com.norlanix.hat.bonnie.databinding.BieLogPayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for its own layouts; an id from any other module falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so in getDataBinder a
   * 0 means the layout is not one of these.
   */
  public static final int LAYOUT_BIEACTACCLOGIN = 1;

  public static final int LAYOUT_BIEACTLOGIN = 2;

  public static final int LAYOUT_BIEACTMAIN = 3;

  public static final int LAYOUT_BIEACTRANKING = 4;

  public static final int LAYOUT_BIEACTREGISTER = 5;

  public static final int LAYOUT_BIEACTSTART = 6;

  public static final int LAYOUT_BIEFMCALLHISTORY = 7;

  public static final int LAYOUT_BIEFMCHARM = 8;

  public static final int LAYOUT_BIEFMCHAT = 9;

  public static final int LAYOUT_BIEFMCHATHEADER = 10;

  public static final int LAYOUT_BIEFMFEATURES = 11;

  public static final int LAYOUT_BIEFMHOME = 12;

  public static final int LAYOUT_BIEFMHOT = 13;

  public static final int LAYOUT_BIEFMHOTLISTHEADER = 14;

  public static final int LAYOUT_BIEFMITEMCALLHISTROY = 15;

  public static final int LAYOUT_BIEFMITEMCHARM = 16;

  public static final int LAYOUT_BIEFMITEMDISCOVER = 17;

  public static final int LAYOUT_BIEFMITEMHOT = 18;

  public static final int LAYOUT_BIEFMITEMHOTREGION = 19;

  public static final int LAYOUT_BIEFMITEMLIVING = 20;

  public static final int LAYOUT_BIEFMITEMLIVINGREGION = 21;

  public static final int LAYOUT_BIEFMITEMMESSAGE = 22;

  public static final int LAYOUT_BIEFMITEMWEALTH = 23;

  public static final int LAYOUT_BIEFMLIVING = 24;

  public static final int LAYOUT_BIEFMME = 25;

  public static final int LAYOUT_BIEFMMESSAGE = 26;

  public static final int LAYOUT_BIEFMRANKINGCHARMLISTHEADER = 27;

  public static final int LAYOUT_BIEFMRANKINGWEALTHLISTHEADER = 28;

  public static final int LAYOUT_BIEFMWEALTH = 29;

  public static final int LAYOUT_BIEITEMACC = 30;

  public static final int LAYOUT_BIELOGONCEWARN = 31;

  /**
   * 32 is the highest code, and it matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, which each hold one entry per layout.
   */
  public static final int LAYOUT_BIELOGPAYRESULT = 32;

  /**
   * The key is the app-wide R.layout id and the value is the local code above; a layout missing
   * here is never bound by this mapper, even if the switch has a case for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each R.layout id must appear only once, because a repeated key would overwrite the earlier
    // code and send that layout to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_acc_login, LAYOUT_BIEACTACCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_login, LAYOUT_BIEACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_main, LAYOUT_BIEACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_ranking, LAYOUT_BIEACTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_register, LAYOUT_BIEACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_start, LAYOUT_BIEACTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_call_history, LAYOUT_BIEFMCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_charm, LAYOUT_BIEFMCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_chat, LAYOUT_BIEFMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_chat_header, LAYOUT_BIEFMCHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_features, LAYOUT_BIEFMFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_home, LAYOUT_BIEFMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_hot, LAYOUT_BIEFMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_hot_list_header, LAYOUT_BIEFMHOTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_call_histroy, LAYOUT_BIEFMITEMCALLHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_charm, LAYOUT_BIEFMITEMCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_discover, LAYOUT_BIEFMITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_hot, LAYOUT_BIEFMITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_hot_region, LAYOUT_BIEFMITEMHOTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_living, LAYOUT_BIEFMITEMLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_living_region, LAYOUT_BIEFMITEMLIVINGREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_message, LAYOUT_BIEFMITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_item_wealth, LAYOUT_BIEFMITEMWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_living, LAYOUT_BIEFMLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_me, LAYOUT_BIEFMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_message, LAYOUT_BIEFMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_ranking_charm_list_header, LAYOUT_BIEFMRANKINGCHARMLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_ranking_wealth_list_header, LAYOUT_BIEFMRANKINGWEALTHLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_fm_wealth, LAYOUT_BIEFMWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_acc, LAYOUT_BIEITEMACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_once_warn, LAYOUT_BIELOGONCEWARN);
    // This is the last put, which brings the table to 32 entries, one for each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_pay_result, LAYOUT_BIELOGPAYRESULT);
  }

  /**
   * Binds a single inflated root view. For example, R.layout.bie_fm_home maps to code 12, and a
   * view tagged layout/bie_fm_home_0 yields a new BieFmHomeBindingImpl; any other tag on that view
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This yields 0 when layoutId belongs to another module, which skips the whole block and leads
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the root was inflated from, and _0 is the only suffix
      // accepted for each layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched. It fails here instead of returning
      // null, so no other mapper gets a chance to try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so the final return is reached from here
      // only for a code with no case.
      switch(localizedLayoutId) {
        case  LAYOUT_BIEACTACCLOGIN: {
          // Calling equals on the literal compares the string with whatever object the tag is, and
          // a tag of any other type simply fails the test.
          if("layout/bie_act_acc_login_0".equals(tag)) {
            return new BieActAccLoginBindingImpl(component, view);
          }
          // A mismatched tag means the view came from a different layout than layoutId names, so
          // the call is rejected with both names in the message.
          throw new IllegalArgumentException("The tag for bie_act_acc_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTLOGIN: {
          if("layout/bie_act_login_0".equals(tag)) {
            return new BieActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTMAIN: {
          if("layout/bie_act_main_0".equals(tag)) {
            return new BieActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_main is invalid. Received: " + tag);
        }
        // The remaining cases follow the same pattern: one expected tag string per code, or an
        // IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_BIEACTRANKING: {
          if("layout/bie_act_ranking_0".equals(tag)) {
            return new BieActRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTREGISTER: {
          if("layout/bie_act_register_0".equals(tag)) {
            return new BieActRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_register is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTSTART: {
          if("layout/bie_act_start_0".equals(tag)) {
            return new BieActStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_start is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMCALLHISTORY: {
          if("layout/bie_fm_call_history_0".equals(tag)) {
            return new BieFmCallHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_call_history is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMCHARM: {
          if("layout/bie_fm_charm_0".equals(tag)) {
            return new BieFmCharmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_charm is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMCHAT: {
          if("layout/bie_fm_chat_0".equals(tag)) {
            return new BieFmChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMCHATHEADER: {
          if("layout/bie_fm_chat_header_0".equals(tag)) {
            return new BieFmChatHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_chat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMFEATURES: {
          if("layout/bie_fm_features_0".equals(tag)) {
            return new BieFmFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_features is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMHOME: {
          if("layout/bie_fm_home_0".equals(tag)) {
            return new BieFmHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMHOT: {
          if("layout/bie_fm_hot_0".equals(tag)) {
            return new BieFmHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_hot is invalid. Received: " + tag);
        }
        // Example: R.layout.bie_fm_hot_list_header gives code 14 and lands here, and the tag must
        // then read layout/bie_fm_hot_list_header_0.
        case  LAYOUT_BIEFMHOTLISTHEADER: {
          if("layout/bie_fm_hot_list_header_0".equals(tag)) {
            return new BieFmHotListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_hot_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMCALLHISTROY: {
          if("layout/bie_fm_item_call_histroy_0".equals(tag)) {
            return new BieFmItemCallHistroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_call_histroy is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMCHARM: {
          if("layout/bie_fm_item_charm_0".equals(tag)) {
            return new BieFmItemCharmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_charm is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMDISCOVER: {
          if("layout/bie_fm_item_discover_0".equals(tag)) {
            return new BieFmItemDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMHOT: {
          if("layout/bie_fm_item_hot_0".equals(tag)) {
            return new BieFmItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMHOTREGION: {
          if("layout/bie_fm_item_hot_region_0".equals(tag)) {
            return new BieFmItemHotRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_hot_region is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMLIVING: {
          if("layout/bie_fm_item_living_0".equals(tag)) {
            return new BieFmItemLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_living is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMLIVINGREGION: {
          if("layout/bie_fm_item_living_region_0".equals(tag)) {
            return new BieFmItemLivingRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_living_region is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMMESSAGE: {
          if("layout/bie_fm_item_message_0".equals(tag)) {
            return new BieFmItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMITEMWEALTH: {
          if("layout/bie_fm_item_wealth_0".equals(tag)) {
            return new BieFmItemWealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_item_wealth is invalid. Received: " + tag);
        }
        // Case order does not affect the result, since each code matches exactly one case.
        case  LAYOUT_BIEFMLIVING: {
          if("layout/bie_fm_living_0".equals(tag)) {
            return new BieFmLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_living is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMME: {
          if("layout/bie_fm_me_0".equals(tag)) {
            return new BieFmMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_me is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMMESSAGE: {
          if("layout/bie_fm_message_0".equals(tag)) {
            return new BieFmMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMRANKINGCHARMLISTHEADER: {
          if("layout/bie_fm_ranking_charm_list_header_0".equals(tag)) {
            return new BieFmRankingCharmListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_ranking_charm_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEFMRANKINGWEALTHLISTHEADER: {
          if("layout/bie_fm_ranking_wealth_list_header_0".equals(tag)) {
            return new BieFmRankingWealthListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_ranking_wealth_list_header is invalid. Received: " + tag);
        }
        // The lookup and this switch must be kept in step, because a code from the lookup without
        // a case would leave the switch and return null.
        case  LAYOUT_BIEFMWEALTH: {
          if("layout/bie_fm_wealth_0".equals(tag)) {
            return new BieFmWealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_fm_wealth is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMACC: {
          if("layout/bie_item_acc_0".equals(tag)) {
            return new BieItemAccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGONCEWARN: {
          if("layout/bie_log_once_warn_0".equals(tag)) {
            return new BieLogOnceWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_once_warn is invalid. Received: " + tag);
        }
        // Code 32 is the last case. A new layout needs a constant, a lookup entry, a case here and
        // a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_BIELOGPAYRESULT: {
          if("layout/bie_log_pay_result_0".equals(tag)) {
            return new BieLogPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_pay_result is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * This variant is for roots made of several views. After checking the first view's tag it
   * returns null for every input, so none of the 32 layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view method; an unknown id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws, which is the same rule as the
        // single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: a tag such as layout/bie_act_main_0 becomes R.layout.bie_act_main, and
   * 0 stands for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value meaning no layout, without consulting the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a miss is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its property name; for example, 15 gives totalCheckInDays, and ids outside
   * 0 to 17 get null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules so their layouts and BR ids can be resolved as well; each
   * call builds fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's base adapters mapper comes first, followed by the mappers of
    // three sibling packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norlanix.hat.base.DataBinderMapperImpl());
    result.add(new com.norlanix.hat.game.DataBinderMapperImpl());
    result.add(new com.norlanix.hat.match.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: each key is a BR constant and each value is that field's name, so it must be
   * edited together with BR.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 18 covers ids 0 through 17.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Keys run without gaps from 0, in the same order as the fields in BR.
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

  /**
   * Maps each root-view tag to its R.layout id, which is the inverse of the tag strings checked in
   * getDataBinder; a tag renamed there must be renamed here too.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 32 layouts; HashMap grows on its own if more entries are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key ends in _0, the only tag that getDataBinder accepts for the same layout.
      sKeys.put("layout/bie_act_acc_login_0", R.layout.bie_act_acc_login);
      sKeys.put("layout/bie_act_login_0", R.layout.bie_act_login);
      sKeys.put("layout/bie_act_main_0", R.layout.bie_act_main);
      sKeys.put("layout/bie_act_ranking_0", R.layout.bie_act_ranking);
      sKeys.put("layout/bie_act_register_0", R.layout.bie_act_register);
      sKeys.put("layout/bie_act_start_0", R.layout.bie_act_start);
      sKeys.put("layout/bie_fm_call_history_0", R.layout.bie_fm_call_history);
      sKeys.put("layout/bie_fm_charm_0", R.layout.bie_fm_charm);
      sKeys.put("layout/bie_fm_chat_0", R.layout.bie_fm_chat);
      sKeys.put("layout/bie_fm_chat_header_0", R.layout.bie_fm_chat_header);
      sKeys.put("layout/bie_fm_features_0", R.layout.bie_fm_features);
      sKeys.put("layout/bie_fm_home_0", R.layout.bie_fm_home);
      sKeys.put("layout/bie_fm_hot_0", R.layout.bie_fm_hot);
      sKeys.put("layout/bie_fm_hot_list_header_0", R.layout.bie_fm_hot_list_header);
      sKeys.put("layout/bie_fm_item_call_histroy_0", R.layout.bie_fm_item_call_histroy);
      sKeys.put("layout/bie_fm_item_charm_0", R.layout.bie_fm_item_charm);
      sKeys.put("layout/bie_fm_item_discover_0", R.layout.bie_fm_item_discover);
      sKeys.put("layout/bie_fm_item_hot_0", R.layout.bie_fm_item_hot);
      sKeys.put("layout/bie_fm_item_hot_region_0", R.layout.bie_fm_item_hot_region);
      sKeys.put("layout/bie_fm_item_living_0", R.layout.bie_fm_item_living);
      sKeys.put("layout/bie_fm_item_living_region_0", R.layout.bie_fm_item_living_region);
      sKeys.put("layout/bie_fm_item_message_0", R.layout.bie_fm_item_message);
      sKeys.put("layout/bie_fm_item_wealth_0", R.layout.bie_fm_item_wealth);
      sKeys.put("layout/bie_fm_living_0", R.layout.bie_fm_living);
      sKeys.put("layout/bie_fm_me_0", R.layout.bie_fm_me);
      sKeys.put("layout/bie_fm_message_0", R.layout.bie_fm_message);
      sKeys.put("layout/bie_fm_ranking_charm_list_header_0", R.layout.bie_fm_ranking_charm_list_header);
      sKeys.put("layout/bie_fm_ranking_wealth_list_header_0", R.layout.bie_fm_ranking_wealth_list_header);
      sKeys.put("layout/bie_fm_wealth_0", R.layout.bie_fm_wealth);
      sKeys.put("layout/bie_item_acc_0", R.layout.bie_item_acc);
      sKeys.put("layout/bie_log_once_warn_0", R.layout.bie_log_once_warn);
      // This is the last entry, and every layout in INTERNAL_LAYOUT_ID_LOOKUP now has exactly one
      // tag here.
      sKeys.put("layout/bie_log_pay_result_0", R.layout.bie_log_pay_result);
    }
  }
}
