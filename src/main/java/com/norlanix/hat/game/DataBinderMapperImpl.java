/*
 * Maps an inflated layout root to the binding object for that layout, and answers the reverse
 * questions the data binding runtime asks of a mapper. A static SparseIntArray turns each R.layout
 * id into a small local id; getDataBinder switches on that id, checks the root view's tag against
 * the one string that layout accepts, and either constructs the binding or throws. getLayoutId
 * goes the other way, from a tag string back to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. The switch
 * cases, the id table and the tag table must list the same layouts with matching strings, or a
 * layout resolves in one direction and not the other. Layouts and ids this class answers with
 * null, 0 or no entry are left to the mappers that collectDependencies returns.
 */
package com.norlanix.hat.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanix.hat.game.databinding.BieActAnchorDetailsBindingImpl;
import com.norlanix.hat.game.databinding.BieActBlackListBindingImpl;
import com.norlanix.hat.game.databinding.BieActCallBindingImpl;
import com.norlanix.hat.game.databinding.BieActChatBindingImpl;
import com.norlanix.hat.game.databinding.BieActEditBindingImpl;
import com.norlanix.hat.game.databinding.BieActEditIntroBindingImpl;
import com.norlanix.hat.game.databinding.BieActEditNameBindingImpl;
import com.norlanix.hat.game.databinding.BieActEndAiBindingImpl;
import com.norlanix.hat.game.databinding.BieActEndBindingImpl;
import com.norlanix.hat.game.databinding.BieActFollowingBindingImpl;
import com.norlanix.hat.game.databinding.BieActGameBindingImpl;
import com.norlanix.hat.game.databinding.BieActIncomingBindingImpl;
import com.norlanix.hat.game.databinding.BieActLevelBindingImpl;
import com.norlanix.hat.game.databinding.BieActLevelMoreBindingImpl;
import com.norlanix.hat.game.databinding.BieActLivingBindingImpl;
import com.norlanix.hat.game.databinding.BieActOfficialBindingImpl;
import com.norlanix.hat.game.databinding.BieActOverBindingImpl;
import com.norlanix.hat.game.databinding.BieActOverFailBindingImpl;
import com.norlanix.hat.game.databinding.BieActProductFlowBindingImpl;
import com.norlanix.hat.game.databinding.BieActProductShopBindingImpl;
import com.norlanix.hat.game.databinding.BieActSettingBindingImpl;
import com.norlanix.hat.game.databinding.BieActTopFansBindingImpl;
import com.norlanix.hat.game.databinding.BieActVideoChatAiBindingImpl;
import com.norlanix.hat.game.databinding.BieActVideoChatBindingImpl;
import com.norlanix.hat.game.databinding.BieActVipBindingImpl;
import com.norlanix.hat.game.databinding.BieActWebBindingImpl;
import com.norlanix.hat.game.databinding.BieAudienceLivingBindingImpl;
import com.norlanix.hat.game.databinding.BieDialogBottomAnchorAnchorBindingImpl;
import com.norlanix.hat.game.databinding.BieDialogLivingProductBindingImpl;
import com.norlanix.hat.game.databinding.BieEndBaseBindingImpl;
import com.norlanix.hat.game.databinding.BieItemAnchorMediaBindingImpl;
import com.norlanix.hat.game.databinding.BieItemAnchorRatingLabelBindingImpl;
import com.norlanix.hat.game.databinding.BieItemAnchorTopBindingImpl;
import com.norlanix.hat.game.databinding.BieItemAudienceBindingImpl;
import com.norlanix.hat.game.databinding.BieItemBlackListBindingImpl;
import com.norlanix.hat.game.databinding.BieItemEndAnchorBindingImpl;
import com.norlanix.hat.game.databinding.BieItemEndProductBindingImpl;
import com.norlanix.hat.game.databinding.BieItemExpressionBindingImpl;
import com.norlanix.hat.game.databinding.BieItemFollowingBindingImpl;
import com.norlanix.hat.game.databinding.BieItemGameHistoryBindingImpl;
import com.norlanix.hat.game.databinding.BieItemGiftBindingImpl;
import com.norlanix.hat.game.databinding.BieItemGiftLivingBindingImpl;
import com.norlanix.hat.game.databinding.BieItemGiftLivingPkBindingImpl;
import com.norlanix.hat.game.databinding.BieItemGiftPagerBindingImpl;
import com.norlanix.hat.game.databinding.BieItemGiftPagerLivingBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLevelLogBannerBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLevelMoreBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLevelPrivilegeBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLevelPrivilegeSelectedBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLevelPrivilegesBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLivingAudienceBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLivingGiftGuideBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLivingMsgBindingImpl;
import com.norlanix.hat.game.databinding.BieItemLivingRoomBindingImpl;
import com.norlanix.hat.game.databinding.BieItemOfficialBindingImpl;
import com.norlanix.hat.game.databinding.BieItemPayChannelBindingImpl;
import com.norlanix.hat.game.databinding.BieItemPayCountryBindingImpl;
import com.norlanix.hat.game.databinding.BieItemPkAudienceLogBindingImpl;
import com.norlanix.hat.game.databinding.BieItemPriceSeatBindingImpl;
import com.norlanix.hat.game.databinding.BieItemProductFirstLogBindingImpl;
import com.norlanix.hat.game.databinding.BieItemProductFlowBindingImpl;
import com.norlanix.hat.game.databinding.BieItemProductLogBindingImpl;
import com.norlanix.hat.game.databinding.BieItemProductShopBindingImpl;
import com.norlanix.hat.game.databinding.BieItemProductShopFirstBindingImpl;
import com.norlanix.hat.game.databinding.BieItemReportBindingImpl;
import com.norlanix.hat.game.databinding.BieItemRoomBindingImpl;
import com.norlanix.hat.game.databinding.BieItemTopFansBindingImpl;
import com.norlanix.hat.game.databinding.BieItemVfBindingImpl;
import com.norlanix.hat.game.databinding.BieItemVipBannerBindingImpl;
import com.norlanix.hat.game.databinding.BieItemVipBannerLogBindingImpl;
import com.norlanix.hat.game.databinding.BieItemVipBindingImpl;
import com.norlanix.hat.game.databinding.BieItemVipLogBindingImpl;
import com.norlanix.hat.game.databinding.BieItemVpPhotoBindingImpl;
import com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBindingImpl;
import com.norlanix.hat.game.databinding.BieLayoutLivingBindingImpl;
import com.norlanix.hat.game.databinding.BieLayoutPkBindingImpl;
import com.norlanix.hat.game.databinding.BieLivingAudienceHeaderBindingImpl;
import com.norlanix.hat.game.databinding.BieLivingMessageHeaderBindingImpl;
import com.norlanix.hat.game.databinding.BieLogAccBindingImpl;
import com.norlanix.hat.game.databinding.BieLogCancelBlackBindingImpl;
import com.norlanix.hat.game.databinding.BieLogChatTipBindingImpl;
import com.norlanix.hat.game.databinding.BieLogCheckInResultBindingImpl;
import com.norlanix.hat.game.databinding.BieLogDeleteAccBindingImpl;
import com.norlanix.hat.game.databinding.BieLogGameHistoryBindingImpl;
import com.norlanix.hat.game.databinding.BieLogGameResultBindingImpl;
import com.norlanix.hat.game.databinding.BieLogGameRulesBindingImpl;
import com.norlanix.hat.game.databinding.BieLogHelpBindingImpl;
import com.norlanix.hat.game.databinding.BieLogItemVfBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLevelBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingAnchorDetailsBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingCallBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingEndBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingExitBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingGameBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingGiftGuideBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingGiftWinningBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingIncomingBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingKingBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingPayBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingPkAudienceListBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingPkSendGiftBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingPkToBlueBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingTipBindingImpl;
import com.norlanix.hat.game.databinding.BieLogLivingUserDetailsBindingImpl;
import com.norlanix.hat.game.databinding.BieLogMatchFailBindingImpl;
import com.norlanix.hat.game.databinding.BieLogMatchResultBindingImpl;
import com.norlanix.hat.game.databinding.BieLogMoreBindingImpl;
import com.norlanix.hat.game.databinding.BieLogNormalBindingImpl;
import com.norlanix.hat.game.databinding.BieLogPayBindingImpl;
import com.norlanix.hat.game.databinding.BieLogPhotoBindingImpl;
import com.norlanix.hat.game.databinding.BieLogPlayGiftBindingImpl;
import com.norlanix.hat.game.databinding.BieLogProgressBindingImpl;
import com.norlanix.hat.game.databinding.BieLogPullBlackBindingImpl;
import com.norlanix.hat.game.databinding.BieLogRechargeBindingImpl;
import com.norlanix.hat.game.databinding.BieLogRechargeFirstBindingImpl;
import com.norlanix.hat.game.databinding.BieLogReportBindingImpl;
import com.norlanix.hat.game.databinding.BieLogReportResultBindingImpl;
import com.norlanix.hat.game.databinding.BieLogScoreBindingImpl;
import com.norlanix.hat.game.databinding.BieLogVideoBindingImpl;
import com.norlanix.hat.game.databinding.BieLogVipBindingImpl;
import com.norlanix.hat.game.databinding.BieMatchItem01BindingImpl;
import com.norlanix.hat.game.databinding.BieMatchItem02BindingImpl;
import com.norlanix.hat.game.databinding.BieMsgItemBindingImpl;
import com.norlanix.hat.game.databinding.BieMsgItemGiftBindingImpl;
import com.norlanix.hat.game.databinding.BieMsgItemImageBindingImpl;
import com.norlanix.hat.game.databinding.BieMsgItemTextBindingImpl;
import com.norlanix.hat.game.databinding.BieMsgItemTopBindingImpl;
import com.norlanix.hat.game.databinding.BieMsgItemVideoChatBindingImpl;
import com.norlanix.hat.game.databinding.BieMsgItemVoiceBindingImpl;
import com.norlanix.hat.game.databinding.BiePopupPayCountryBindingImpl;
import com.norlanix.hat.game.databinding.BieSendGiftChatBindingImpl;
import com.norlanix.hat.game.databinding.BieSendGiftLivingBindingImpl;
import com.norlanix.hat.game.databinding.BieSendGiftVideoBindingImpl;
import com.norlanix.hat.game.databinding.BieVideoChatBaseBindingImpl;
import com.norlanix.hat.game.databinding.BieView01BindingImpl;
import com.norlanix.hat.game.databinding.BieView02BindingImpl;
import com.norlanix.hat.game.databinding.BieViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every method reads static tables that are written only inside static
 * initializers, and the JVM runs those once per class under its class-initialization lock, so
 * reads made afterwards see complete tables and separate instances of this class give identical
 * answers. The outer id table is filled when this class is initialized; each nested table is
 * filled only when its nested class is first touched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 137 without gaps, one per layout, in alphabetical order of the layout
   * name. They start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as "not one of ours", so no layout may ever be given 0.
   */
  private static final int LAYOUT_BIEACTANCHORDETAILS = 1;

  /**
   * Local ids only need to be distinct and nonzero. Java rejects two case labels with the same
   * value, so giving a new layout an id that is already in use fails at compile time instead of
   * quietly routing one layout to another's binding.
   */
  private static final int LAYOUT_BIEACTBLACKLIST = 2;

  private static final int LAYOUT_BIEACTCALL = 3;

  private static final int LAYOUT_BIEACTCHAT = 4;

  /**
   * bie_act_edit is a prefix of bie_act_edit_intro and bie_act_edit_name, so it sorts first; the
   * other two then differ at 'i' against 'n', which gives the three layouts 5, 6 and 7 in that
   * order.
   */
  private static final int LAYOUT_BIEACTEDIT = 5;

  private static final int LAYOUT_BIEACTEDITINTRO = 6;

  private static final int LAYOUT_BIEACTEDITNAME = 7;

  private static final int LAYOUT_BIEACTEND = 8;

  /**
   * bie_act_end is a prefix of bie_act_end_ai, so the shorter name sorts first: bie_act_end gets 8
   * and this layout 9. The same rule gives bie_act_video_chat 23 and bie_act_video_chat_ai 24
   * further down.
   */
  private static final int LAYOUT_BIEACTENDAI = 9;

  private static final int LAYOUT_BIEACTFOLLOWING = 10;

  private static final int LAYOUT_BIEACTGAME = 11;

  private static final int LAYOUT_BIEACTINCOMING = 12;

  private static final int LAYOUT_BIEACTLEVEL = 13;

  private static final int LAYOUT_BIEACTLEVELMORE = 14;

  private static final int LAYOUT_BIEACTLIVING = 15;

  private static final int LAYOUT_BIEACTOFFICIAL = 16;

  /**
   * bie_act_over and bie_act_over_fail follow the same prefix rule as the end pair, so the plain
   * name takes 17 and the longer one 18.
   */
  private static final int LAYOUT_BIEACTOVER = 17;

  private static final int LAYOUT_BIEACTOVERFAIL = 18;

  private static final int LAYOUT_BIEACTPRODUCTFLOW = 19;

  private static final int LAYOUT_BIEACTPRODUCTSHOP = 20;

  private static final int LAYOUT_BIEACTSETTING = 21;

  private static final int LAYOUT_BIEACTTOPFANS = 22;

  private static final int LAYOUT_BIEACTVIDEOCHAT = 23;

  private static final int LAYOUT_BIEACTVIDEOCHATAI = 24;

  private static final int LAYOUT_BIEACTVIP = 25;

  private static final int LAYOUT_BIEACTWEB = 26;

  /**
   * bie_audience_living is one of two layouts whose binding is built from an array of root views.
   * The single-view getDataBinder wraps the view in an array for it, and the array overload of
   * getDataBinder has a case for this id as well.
   */
  private static final int LAYOUT_BIEAUDIENCELIVING = 27;

  /**
   * Going by layout name, the two bie_dialog_ layouts would fall between 27 and 28; their values
   * sit at 133 and 134 instead. Nothing in this class depends on the numeric order, since lookups
   * go through the tables and the switch matches each value by its constant.
   */
  private static final int LAYOUT_BIEENDBASE = 28;

  private static final int LAYOUT_BIEITEMANCHORMEDIA = 29;

  private static final int LAYOUT_BIEITEMANCHORRATINGLABEL = 30;

  private static final int LAYOUT_BIEITEMANCHORTOP = 31;

  private static final int LAYOUT_BIEITEMAUDIENCE = 32;

  private static final int LAYOUT_BIEITEMBLACKLIST = 33;

  private static final int LAYOUT_BIEITEMENDANCHOR = 34;

  private static final int LAYOUT_BIEITEMENDPRODUCT = 35;

  private static final int LAYOUT_BIEITEMEXPRESSION = 36;

  private static final int LAYOUT_BIEITEMFOLLOWING = 37;

  private static final int LAYOUT_BIEITEMGAMEHISTORY = 38;

  private static final int LAYOUT_BIEITEMGIFT = 39;

  private static final int LAYOUT_BIEITEMGIFTLIVING = 40;

  /**
   * bie_item_gift_living_pk extends the name bie_item_gift_living and so follows it at 41; both
   * come before bie_item_gift_pager at 42 because 'l' sorts before 'p' at the first character
   * where they differ.
   */
  private static final int LAYOUT_BIEITEMGIFTLIVINGPK = 41;

  private static final int LAYOUT_BIEITEMGIFTPAGER = 42;

  private static final int LAYOUT_BIEITEMGIFTPAGERLIVING = 43;

  private static final int LAYOUT_BIEITEMLEVELLOGBANNER = 44;

  private static final int LAYOUT_BIEITEMLEVELMORE = 45;

  private static final int LAYOUT_BIEITEMLEVELPRIVILEGE = 46;

  private static final int LAYOUT_BIEITEMLEVELPRIVILEGESELECTED = 47;

  /**
   * The ordering follows the layout names with their underscores, not these constant names.
   * bie_item_level_privilege_selected and bie_item_level_privileges share the text up to privilege
   * and then differ at '_' (0x5F) against 's' (0x73); '_' is lower, so _selected takes 47 and this
   * layout 48, even though PRIVILEGES would sort first among the constant names.
   */
  private static final int LAYOUT_BIEITEMLEVELPRIVILEGES = 48;

  private static final int LAYOUT_BIEITEMLIVINGGIFTGUIDE = 49;

  private static final int LAYOUT_BIEITEMLIVINGMSG = 50;

  private static final int LAYOUT_BIEITEMOFFICIAL = 51;

  private static final int LAYOUT_BIEITEMPAYCHANNEL = 52;

  private static final int LAYOUT_BIEITEMPAYCOUNTRY = 53;

  /**
   * bie_item_price_seat would sort between this layout and bie_item_product_first_log: pk precedes
   * pr, and pri precedes pro. It has 137 instead, so its position in the numbering carries no
   * meaning.
   */
  private static final int LAYOUT_BIEITEMPKAUDIENCELOG = 54;

  private static final int LAYOUT_BIEITEMPRODUCTFIRSTLOG = 55;

  private static final int LAYOUT_BIEITEMPRODUCTFLOW = 56;

  private static final int LAYOUT_BIEITEMPRODUCTLOG = 57;

  private static final int LAYOUT_BIEITEMPRODUCTSHOP = 58;

  private static final int LAYOUT_BIEITEMPRODUCTSHOPFIRST = 59;

  private static final int LAYOUT_BIEITEMREPORT = 60;

  private static final int LAYOUT_BIEITEMROOM = 61;

  private static final int LAYOUT_BIEITEMTOPFANS = 62;

  private static final int LAYOUT_BIEITEMVF = 63;

  private static final int LAYOUT_BIEITEMVIP = 64;

  private static final int LAYOUT_BIEITEMVIPBANNER = 65;

  /**
   * bie_item_vip_banner and bie_item_vip_banner_log come before bie_item_vip_log because 'b'
   * precedes 'l' at the first differing character, which gives 65, 66 and then 67.
   */
  private static final int LAYOUT_BIEITEMVIPBANNERLOG = 66;

  private static final int LAYOUT_BIEITEMVIPLOG = 67;

  private static final int LAYOUT_BIEITEMVPPHOTO = 68;

  private static final int LAYOUT_BIELAYOUTLIVEGIFTBALLISTIC = 69;

  private static final int LAYOUT_BIELAYOUTLIVING = 70;

  private static final int LAYOUT_BIELAYOUTPK = 71;

  private static final int LAYOUT_BIELIVINGAUDIENCEHEADER = 72;

  private static final int LAYOUT_BIELIVINGMESSAGEHEADER = 73;

  private static final int LAYOUT_BIELOGACC = 74;

  private static final int LAYOUT_BIELOGCANCELBLACK = 75;

  private static final int LAYOUT_BIELOGCHATTIP = 76;

  private static final int LAYOUT_BIELOGCHECKINRESULT = 77;

  private static final int LAYOUT_BIELOGDELETEACC = 78;

  private static final int LAYOUT_BIELOGGAMEHISTORY = 79;

  private static final int LAYOUT_BIELOGGAMERESULT = 80;

  private static final int LAYOUT_BIELOGGAMERULES = 81;

  private static final int LAYOUT_BIELOGHELP = 82;

  private static final int LAYOUT_BIELOGITEMVF = 83;

  private static final int LAYOUT_BIELOGLEVEL = 84;

  private static final int LAYOUT_BIELOGLIVINGANCHORDETAILS = 85;

  private static final int LAYOUT_BIELOGLIVINGCALL = 86;

  private static final int LAYOUT_BIELOGLIVINGEND = 87;

  private static final int LAYOUT_BIELOGLIVINGEXIT = 88;

  private static final int LAYOUT_BIELOGLIVINGGAME = 89;

  private static final int LAYOUT_BIELOGLIVINGGIFTGUIDE = 90;

  private static final int LAYOUT_BIELOGLIVINGGIFTWINNING = 91;

  private static final int LAYOUT_BIELOGLIVINGINCOMING = 92;

  private static final int LAYOUT_BIELOGLIVINGKING = 93;

  private static final int LAYOUT_BIELOGLIVINGPAY = 94;

  private static final int LAYOUT_BIELOGLIVINGPKAUDIENCELIST = 95;

  private static final int LAYOUT_BIELOGLIVINGPKSENDGIFT = 96;

  private static final int LAYOUT_BIELOGLIVINGPKTOBLUE = 97;

  private static final int LAYOUT_BIELOGLIVINGTIP = 98;

  private static final int LAYOUT_BIELOGLIVINGUSERDETAILS = 99;

  private static final int LAYOUT_BIELOGMATCHFAIL = 100;

  private static final int LAYOUT_BIELOGMATCHRESULT = 101;

  private static final int LAYOUT_BIELOGMORE = 102;

  private static final int LAYOUT_BIELOGNORMAL = 103;

  private static final int LAYOUT_BIELOGPAY = 104;

  private static final int LAYOUT_BIELOGPHOTO = 105;

  private static final int LAYOUT_BIELOGPLAYGIFT = 106;

  private static final int LAYOUT_BIELOGPROGRESS = 107;

  private static final int LAYOUT_BIELOGPULLBLACK = 108;

  private static final int LAYOUT_BIELOGRECHARGE = 109;

  private static final int LAYOUT_BIELOGRECHARGEFIRST = 110;

  private static final int LAYOUT_BIELOGREPORT = 111;

  private static final int LAYOUT_BIELOGREPORTRESULT = 112;

  private static final int LAYOUT_BIELOGSCORE = 113;

  private static final int LAYOUT_BIELOGVIDEO = 114;

  private static final int LAYOUT_BIELOGVIP = 115;

  /**
   * The digits in bie_match_item01 and bie_match_item02 compare as characters, '1' before '2',
   * which gives 116 and 117.
   */
  private static final int LAYOUT_BIEMATCHITEM01 = 116;

  private static final int LAYOUT_BIEMATCHITEM02 = 117;

  private static final int LAYOUT_BIEMSGITEM = 118;

  private static final int LAYOUT_BIEMSGITEMGIFT = 119;

  private static final int LAYOUT_BIEMSGITEMIMAGE = 120;

  private static final int LAYOUT_BIEMSGITEMTEXT = 121;

  private static final int LAYOUT_BIEMSGITEMTOP = 122;

  private static final int LAYOUT_BIEMSGITEMVIDEOCHAT = 123;

  private static final int LAYOUT_BIEMSGITEMVOICE = 124;

  private static final int LAYOUT_BIEPOPUPPAYCOUNTRY = 125;

  private static final int LAYOUT_BIESENDGIFTCHAT = 126;

  private static final int LAYOUT_BIESENDGIFTLIVING = 127;

  private static final int LAYOUT_BIESENDGIFTVIDEO = 128;

  private static final int LAYOUT_BIEVIDEOCHATBASE = 129;

  /**
   * bie_view is a prefix of bie_view01 and bie_view02, so it comes first at 130, followed by 131
   * and 132; 132 closes the run that is in name order.
   */
  private static final int LAYOUT_BIEVIEW = 130;

  private static final int LAYOUT_BIEVIEW01 = 131;

  private static final int LAYOUT_BIEVIEW02 = 132;

  /**
   * The two sheets of the live screen came after the alphabetical run, so they follow bie_view02.
   */
  private static final int LAYOUT_BIEDIALOGBOTTOMANCHORANCHOR = 133;

  private static final int LAYOUT_BIEDIALOGLIVINGPRODUCT = 134;

  /**
   * Three list items of the live screen that had no entry either, after the two sheets.
   */
  private static final int LAYOUT_BIEITEMLIVINGAUDIENCE = 135;

  private static final int LAYOUT_BIEITEMLIVINGROOM = 136;

  /**
   * 137 is the highest local id and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys. A new layout needs a new value such as 138, a put in the
   * static block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. With 138
   * entries the SparseIntArray grows its arrays once, and the HashMap, whose threshold is 192,
   * does not rehash at all; no entry is lost either way.
   */
  private static final int LAYOUT_BIEITEMPRICESEAT = 137;

  /**
   * Sized for the 137 entries put below, so the static block never has to grow the arrays. The
   * size is only an initial capacity, not a limit. SparseIntArray keeps its keys sorted and uses
   * binary search in get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Keys are R.layout resource ids and values are the local ids above. A second put with the
    // same key replaces the earlier value instead of adding an entry, so if two layouts shared an
    // R.layout id only the later put would remain. The order of these calls does not affect
    // lookups, because SparseIntArray places each key in its sorted position as it is put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_anchor_details, LAYOUT_BIEACTANCHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_black_list, LAYOUT_BIEACTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_call, LAYOUT_BIEACTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_chat, LAYOUT_BIEACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_edit, LAYOUT_BIEACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_edit_intro, LAYOUT_BIEACTEDITINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_edit_name, LAYOUT_BIEACTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_end, LAYOUT_BIEACTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_end_ai, LAYOUT_BIEACTENDAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_following, LAYOUT_BIEACTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_game, LAYOUT_BIEACTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_incoming, LAYOUT_BIEACTINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_level, LAYOUT_BIEACTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_level_more, LAYOUT_BIEACTLEVELMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_living, LAYOUT_BIEACTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_official, LAYOUT_BIEACTOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_over, LAYOUT_BIEACTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_over_fail, LAYOUT_BIEACTOVERFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_product_flow, LAYOUT_BIEACTPRODUCTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_product_shop, LAYOUT_BIEACTPRODUCTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_setting, LAYOUT_BIEACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_top_fans, LAYOUT_BIEACTTOPFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_video_chat, LAYOUT_BIEACTVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_video_chat_ai, LAYOUT_BIEACTVIDEOCHATAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_vip, LAYOUT_BIEACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_act_web, LAYOUT_BIEACTWEB);
    // Registered in the same table as every other layout, so bie_audience_living resolves through
    // the single-view getDataBinder too; the array overload is a second entry point for it, not a
    // replacement.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_audience_living, LAYOUT_BIEAUDIENCELIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_end_base, LAYOUT_BIEENDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_anchor_media, LAYOUT_BIEITEMANCHORMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_anchor_rating_label, LAYOUT_BIEITEMANCHORRATINGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_anchor_top, LAYOUT_BIEITEMANCHORTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_audience, LAYOUT_BIEITEMAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_black_list, LAYOUT_BIEITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_end_anchor, LAYOUT_BIEITEMENDANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_end_product, LAYOUT_BIEITEMENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_expression, LAYOUT_BIEITEMEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_following, LAYOUT_BIEITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_game_history, LAYOUT_BIEITEMGAMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_gift, LAYOUT_BIEITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_gift_living, LAYOUT_BIEITEMGIFTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_gift_living_pk, LAYOUT_BIEITEMGIFTLIVINGPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_gift_pager, LAYOUT_BIEITEMGIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_gift_pager_living, LAYOUT_BIEITEMGIFTPAGERLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_level_log_banner, LAYOUT_BIEITEMLEVELLOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_level_more, LAYOUT_BIEITEMLEVELMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_level_privilege, LAYOUT_BIEITEMLEVELPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_level_privilege_selected, LAYOUT_BIEITEMLEVELPRIVILEGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_level_privileges, LAYOUT_BIEITEMLEVELPRIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_living_gift_guide, LAYOUT_BIEITEMLIVINGGIFTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_living_msg, LAYOUT_BIEITEMLIVINGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_official, LAYOUT_BIEITEMOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_pay_channel, LAYOUT_BIEITEMPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_pay_country, LAYOUT_BIEITEMPAYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_pk_audience_log, LAYOUT_BIEITEMPKAUDIENCELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_product_first_log, LAYOUT_BIEITEMPRODUCTFIRSTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_product_flow, LAYOUT_BIEITEMPRODUCTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_product_log, LAYOUT_BIEITEMPRODUCTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_product_shop, LAYOUT_BIEITEMPRODUCTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_product_shop_first, LAYOUT_BIEITEMPRODUCTSHOPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_report, LAYOUT_BIEITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_room, LAYOUT_BIEITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_top_fans, LAYOUT_BIEITEMTOPFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_vf, LAYOUT_BIEITEMVF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_vip, LAYOUT_BIEITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_vip_banner, LAYOUT_BIEITEMVIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_vip_banner_log, LAYOUT_BIEITEMVIPBANNERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_vip_log, LAYOUT_BIEITEMVIPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_vp_photo, LAYOUT_BIEITEMVPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_layout_live_gift_ballistic, LAYOUT_BIELAYOUTLIVEGIFTBALLISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_layout_living, LAYOUT_BIELAYOUTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_layout_pk, LAYOUT_BIELAYOUTPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_living_audience_header, LAYOUT_BIELIVINGAUDIENCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_living_message_header, LAYOUT_BIELIVINGMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_acc, LAYOUT_BIELOGACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_cancel_black, LAYOUT_BIELOGCANCELBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_chat_tip, LAYOUT_BIELOGCHATTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_check_in_result, LAYOUT_BIELOGCHECKINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_delete_acc, LAYOUT_BIELOGDELETEACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_game_history, LAYOUT_BIELOGGAMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_game_result, LAYOUT_BIELOGGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_game_rules, LAYOUT_BIELOGGAMERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_help, LAYOUT_BIELOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_item_vf, LAYOUT_BIELOGITEMVF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_level, LAYOUT_BIELOGLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_anchor_details, LAYOUT_BIELOGLIVINGANCHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_call, LAYOUT_BIELOGLIVINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_end, LAYOUT_BIELOGLIVINGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_exit, LAYOUT_BIELOGLIVINGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_game, LAYOUT_BIELOGLIVINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_gift_guide, LAYOUT_BIELOGLIVINGGIFTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_gift_winning, LAYOUT_BIELOGLIVINGGIFTWINNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_incoming, LAYOUT_BIELOGLIVINGINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_king, LAYOUT_BIELOGLIVINGKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_pay, LAYOUT_BIELOGLIVINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_pk_audience_list, LAYOUT_BIELOGLIVINGPKAUDIENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_pk_send_gift, LAYOUT_BIELOGLIVINGPKSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_pk_to_blue, LAYOUT_BIELOGLIVINGPKTOBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_tip, LAYOUT_BIELOGLIVINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_living_user_details, LAYOUT_BIELOGLIVINGUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_match_fail, LAYOUT_BIELOGMATCHFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_match_result, LAYOUT_BIELOGMATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_more, LAYOUT_BIELOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_normal, LAYOUT_BIELOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_pay, LAYOUT_BIELOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_photo, LAYOUT_BIELOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_play_gift, LAYOUT_BIELOGPLAYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_progress, LAYOUT_BIELOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_pull_black, LAYOUT_BIELOGPULLBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_recharge, LAYOUT_BIELOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_recharge_first, LAYOUT_BIELOGRECHARGEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_report, LAYOUT_BIELOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_report_result, LAYOUT_BIELOGREPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_score, LAYOUT_BIELOGSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_video, LAYOUT_BIELOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_log_vip, LAYOUT_BIELOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_match_item01, LAYOUT_BIEMATCHITEM01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_match_item02, LAYOUT_BIEMATCHITEM02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_msg_item, LAYOUT_BIEMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_msg_item_gift, LAYOUT_BIEMSGITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_msg_item_image, LAYOUT_BIEMSGITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_msg_item_text, LAYOUT_BIEMSGITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_msg_item_top, LAYOUT_BIEMSGITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_msg_item_video_chat, LAYOUT_BIEMSGITEMVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_msg_item_voice, LAYOUT_BIEMSGITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_popup_pay_country, LAYOUT_BIEPOPUPPAYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_send_gift_chat, LAYOUT_BIESENDGIFTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_send_gift_living, LAYOUT_BIESENDGIFTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_send_gift_video, LAYOUT_BIESENDGIFTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_video_chat_base, LAYOUT_BIEVIDEOCHATBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_view, LAYOUT_BIEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_view01, LAYOUT_BIEVIEW01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_view02, LAYOUT_BIEVIEW02);
    // These five puts come after bie_view02 to match local ids 133 to 137. Moving them elsewhere
    // in the block would change nothing, as the key order inside the SparseIntArray is set by the
    // R.layout values, not by call order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_dialog_bottom_anchor_anchor, LAYOUT_BIEDIALOGBOTTOMANCHORANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_dialog_living_product, LAYOUT_BIEDIALOGLIVINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_living_audience, LAYOUT_BIEITEMLIVINGAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_living_room, LAYOUT_BIEITEMLIVINGROOM);
    // After this put the table holds 137 entries, exactly its initial capacity, provided every
    // R.layout key above is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bie_item_price_seat, LAYOUT_BIEITEMPRICESEAT);
  }

  /**
   * Called with the root view of an inflated layout and that layout's R.layout id. Returns a new
   * binding when the id belongs to this class and the root's tag matches; returns null when the id
   * is absent from INTERNAL_LAYOUT_ID_LOOKUP; throws when the id is owned here but the tag is
   * missing or different. Each call constructs a new binding object, and nothing is cached in this
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace for a layout that another mapper owns: its id is absent, get yields 0, the test below
    // fails and the method goes straight to return null without touching view, so a null view is
    // dereferenced only for layouts in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in, not from any child; the binding
      // chosen afterwards requires the layout id and this tag to agree.
      final Object tag = view.getTag();
      // A missing tag throws before the switch is reached, for every layout in the table. A tag
      // that is present but wrong is reported instead by the IllegalArgumentException in that
      // layout's case, so the two faults give different exception types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each local id put in the static block has a case here, and
      // each case ends in a return or a throw, so an id that matched the table never falls through
      // to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BIEACTANCHORDETAILS: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply fails to match and leads to the throw below rather than a
          // ClassCastException. The comparison is exact and case-sensitive.
          if ("layout/bie_act_anchor_details_0".equals(tag)) {
            return new BieActAnchorDetailsBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, which uses the tag's
          // toString, so a tag of any type still prints. Example: the id of bie_act_anchor_details
          // with a root tagged "layout/bie_act_call_0" lands here, because the id already chose
          // this case and only this case's literal is accepted.
          throw new IllegalArgumentException("The tag for bie_act_anchor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTBLACKLIST: {
          if ("layout/bie_act_black_list_0".equals(tag)) {
            return new BieActBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTCALL: {
          if ("layout/bie_act_call_0".equals(tag)) {
            return new BieActCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_call is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTCHAT: {
          if ("layout/bie_act_chat_0".equals(tag)) {
            return new BieActChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTEDIT: {
          if ("layout/bie_act_edit_0".equals(tag)) {
            return new BieActEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTEDITINTRO: {
          if ("layout/bie_act_edit_intro_0".equals(tag)) {
            return new BieActEditIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_edit_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTEDITNAME: {
          if ("layout/bie_act_edit_name_0".equals(tag)) {
            return new BieActEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_edit_name is invalid. Received: " + tag);
        }
        // A tag must equal the whole literal. A root of bie_act_end tagged
        // "layout/bie_act_end_ai_0" shares the leading text but fails equals and throws, because
        // local id 8 has already fixed the expected layout.
        case  LAYOUT_BIEACTEND: {
          if ("layout/bie_act_end_0".equals(tag)) {
            return new BieActEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_end is invalid. Received: " + tag);
        }
        // The reverse holds as well: the id of bie_act_end_ai selects this case, and a tag of
        // "layout/bie_act_end_0" is rejected here, so ids and tags never cross between the two
        // cases.
        case  LAYOUT_BIEACTENDAI: {
          if ("layout/bie_act_end_ai_0".equals(tag)) {
            return new BieActEndAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_end_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTFOLLOWING: {
          if ("layout/bie_act_following_0".equals(tag)) {
            return new BieActFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_following is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTGAME: {
          if ("layout/bie_act_game_0".equals(tag)) {
            return new BieActGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_game is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTINCOMING: {
          if ("layout/bie_act_incoming_0".equals(tag)) {
            return new BieActIncomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTLEVEL: {
          if ("layout/bie_act_level_0".equals(tag)) {
            return new BieActLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_level is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTLEVELMORE: {
          if ("layout/bie_act_level_more_0".equals(tag)) {
            return new BieActLevelMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_level_more is invalid. Received: " + tag);
        }
        // bie_act_living and bie_audience_living are separate layouts with ids 15 and 27; this one
        // is built from a single view, while the other needs the array form.
        case  LAYOUT_BIEACTLIVING: {
          if ("layout/bie_act_living_0".equals(tag)) {
            return new BieActLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_living is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTOFFICIAL: {
          if ("layout/bie_act_official_0".equals(tag)) {
            return new BieActOfficialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_official is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTOVER: {
          if ("layout/bie_act_over_0".equals(tag)) {
            return new BieActOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_over is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTOVERFAIL: {
          if ("layout/bie_act_over_fail_0".equals(tag)) {
            return new BieActOverFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_over_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTPRODUCTFLOW: {
          if ("layout/bie_act_product_flow_0".equals(tag)) {
            return new BieActProductFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_product_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTPRODUCTSHOP: {
          if ("layout/bie_act_product_shop_0".equals(tag)) {
            return new BieActProductShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_product_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTSETTING: {
          if ("layout/bie_act_setting_0".equals(tag)) {
            return new BieActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTTOPFANS: {
          if ("layout/bie_act_top_fans_0".equals(tag)) {
            return new BieActTopFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_top_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTVIDEOCHAT: {
          if ("layout/bie_act_video_chat_0".equals(tag)) {
            return new BieActVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTVIDEOCHATAI: {
          if ("layout/bie_act_video_chat_ai_0".equals(tag)) {
            return new BieActVideoChatAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_video_chat_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTVIP: {
          if ("layout/bie_act_vip_0".equals(tag)) {
            return new BieActVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEACTWEB: {
          if ("layout/bie_act_web_0".equals(tag)) {
            return new BieActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEAUDIENCELIVING: {
          if ("layout/bie_audience_living_0".equals(tag)) {
            // The binding constructor for bie_audience_living takes an array of roots, so the
            // single root is wrapped in a new one-element array. The array overload of
            // getDataBinder hands the caller's own array to the same constructor instead.
            return new BieAudienceLivingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bie_audience_living is invalid. Received: " + tag);
        }
        // bie_end_base has its own id, 28, and its own literal; only R.layout.bie_end_base leads
        // to this case, and a tag from bie_act_end or bie_act_end_ai is rejected here.
        case  LAYOUT_BIEENDBASE: {
          if ("layout/bie_end_base_0".equals(tag)) {
            return new BieEndBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_end_base is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMANCHORMEDIA: {
          if ("layout/bie_item_anchor_media_0".equals(tag)) {
            return new BieItemAnchorMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_anchor_media is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMANCHORRATINGLABEL: {
          if ("layout/bie_item_anchor_rating_label_0".equals(tag)) {
            return new BieItemAnchorRatingLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_anchor_rating_label is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMANCHORTOP: {
          if ("layout/bie_item_anchor_top_0".equals(tag)) {
            return new BieItemAnchorTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_anchor_top is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMAUDIENCE: {
          if ("layout/bie_item_audience_0".equals(tag)) {
            return new BieItemAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMBLACKLIST: {
          if ("layout/bie_item_black_list_0".equals(tag)) {
            return new BieItemBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMENDANCHOR: {
          if ("layout/bie_item_end_anchor_0".equals(tag)) {
            return new BieItemEndAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_end_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMENDPRODUCT: {
          if ("layout/bie_item_end_product_0".equals(tag)) {
            return new BieItemEndProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_end_product is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMEXPRESSION: {
          if ("layout/bie_item_expression_0".equals(tag)) {
            return new BieItemExpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_expression is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMFOLLOWING: {
          if ("layout/bie_item_following_0".equals(tag)) {
            return new BieItemFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_following is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMGAMEHISTORY: {
          if ("layout/bie_item_game_history_0".equals(tag)) {
            return new BieItemGameHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_game_history is invalid. Received: " + tag);
        }
        // bie_item_gift, bie_item_gift_living and bie_item_gift_living_pk each have their own case
        // and literal; exact equals keeps a tag for one of them from being accepted by another,
        // even though their names share a prefix.
        case  LAYOUT_BIEITEMGIFT: {
          if ("layout/bie_item_gift_0".equals(tag)) {
            return new BieItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMGIFTLIVING: {
          if ("layout/bie_item_gift_living_0".equals(tag)) {
            return new BieItemGiftLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_gift_living is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMGIFTLIVINGPK: {
          if ("layout/bie_item_gift_living_pk_0".equals(tag)) {
            return new BieItemGiftLivingPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_gift_living_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMGIFTPAGER: {
          if ("layout/bie_item_gift_pager_0".equals(tag)) {
            return new BieItemGiftPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_gift_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMGIFTPAGERLIVING: {
          if ("layout/bie_item_gift_pager_living_0".equals(tag)) {
            return new BieItemGiftPagerLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_gift_pager_living is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMLEVELLOGBANNER: {
          if ("layout/bie_item_level_log_banner_0".equals(tag)) {
            return new BieItemLevelLogBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_level_log_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMLEVELMORE: {
          if ("layout/bie_item_level_more_0".equals(tag)) {
            return new BieItemLevelMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_level_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMLEVELPRIVILEGE: {
          if ("layout/bie_item_level_privilege_0".equals(tag)) {
            return new BieItemLevelPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_level_privilege is invalid. Received: " + tag);
        }
        // The tag "layout/bie_item_level_privilege_selected_0" shares its leading text with the
        // tag for bie_item_level_privilege, yet the exact comparison keeps each of the three
        // privilege layouts to its own literal.
        case  LAYOUT_BIEITEMLEVELPRIVILEGESELECTED: {
          if ("layout/bie_item_level_privilege_selected_0".equals(tag)) {
            return new BieItemLevelPrivilegeSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_level_privilege_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMLEVELPRIVILEGES: {
          if ("layout/bie_item_level_privileges_0".equals(tag)) {
            return new BieItemLevelPrivilegesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_level_privileges is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMLIVINGGIFTGUIDE: {
          if ("layout/bie_item_living_gift_guide_0".equals(tag)) {
            return new BieItemLivingGiftGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_living_gift_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMLIVINGMSG: {
          if ("layout/bie_item_living_msg_0".equals(tag)) {
            return new BieItemLivingMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_living_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMOFFICIAL: {
          if ("layout/bie_item_official_0".equals(tag)) {
            return new BieItemOfficialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_official is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMPAYCHANNEL: {
          if ("layout/bie_item_pay_channel_0".equals(tag)) {
            return new BieItemPayChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMPAYCOUNTRY: {
          if ("layout/bie_item_pay_country_0".equals(tag)) {
            return new BieItemPayCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_pay_country is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMPKAUDIENCELOG: {
          if ("layout/bie_item_pk_audience_log_0".equals(tag)) {
            return new BieItemPkAudienceLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_pk_audience_log is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMPRODUCTFIRSTLOG: {
          if ("layout/bie_item_product_first_log_0".equals(tag)) {
            return new BieItemProductFirstLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_product_first_log is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMPRODUCTFLOW: {
          if ("layout/bie_item_product_flow_0".equals(tag)) {
            return new BieItemProductFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_product_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMPRODUCTLOG: {
          if ("layout/bie_item_product_log_0".equals(tag)) {
            return new BieItemProductLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_product_log is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMPRODUCTSHOP: {
          if ("layout/bie_item_product_shop_0".equals(tag)) {
            return new BieItemProductShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_product_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMPRODUCTSHOPFIRST: {
          if ("layout/bie_item_product_shop_first_0".equals(tag)) {
            return new BieItemProductShopFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_product_shop_first is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMREPORT: {
          if ("layout/bie_item_report_0".equals(tag)) {
            return new BieItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMROOM: {
          if ("layout/bie_item_room_0".equals(tag)) {
            return new BieItemRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_room is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMTOPFANS: {
          if ("layout/bie_item_top_fans_0".equals(tag)) {
            return new BieItemTopFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_top_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMVF: {
          if ("layout/bie_item_vf_0".equals(tag)) {
            return new BieItemVfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_vf is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMVIP: {
          if ("layout/bie_item_vip_0".equals(tag)) {
            return new BieItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMVIPBANNER: {
          if ("layout/bie_item_vip_banner_0".equals(tag)) {
            return new BieItemVipBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_vip_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMVIPBANNERLOG: {
          if ("layout/bie_item_vip_banner_log_0".equals(tag)) {
            return new BieItemVipBannerLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_vip_banner_log is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMVIPLOG: {
          if ("layout/bie_item_vip_log_0".equals(tag)) {
            return new BieItemVipLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_vip_log is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMVPPHOTO: {
          if ("layout/bie_item_vp_photo_0".equals(tag)) {
            return new BieItemVpPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_vp_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELAYOUTLIVEGIFTBALLISTIC: {
          if ("layout/bie_layout_live_gift_ballistic_0".equals(tag)) {
            return new BieLayoutLiveGiftBallisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_layout_live_gift_ballistic is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELAYOUTLIVING: {
          if ("layout/bie_layout_living_0".equals(tag)) {
            return new BieLayoutLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_layout_living is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELAYOUTPK: {
          if ("layout/bie_layout_pk_0".equals(tag)) {
            return new BieLayoutPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_layout_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELIVINGAUDIENCEHEADER: {
          if ("layout/bie_living_audience_header_0".equals(tag)) {
            return new BieLivingAudienceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_living_audience_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELIVINGMESSAGEHEADER: {
          if ("layout/bie_living_message_header_0".equals(tag)) {
            return new BieLivingMessageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_living_message_header is invalid. Received: " + tag);
        }
        // The bie_log_ layouts start at local id 74 and run in name order to bie_log_vip at 115.
        // Trace for this one: R.layout.bie_log_acc maps to 74, that picks this case, the tag
        // "layout/bie_log_acc_0" passes, and a BieLogAccBindingImpl is returned.
        case  LAYOUT_BIELOGACC: {
          if ("layout/bie_log_acc_0".equals(tag)) {
            return new BieLogAccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGCANCELBLACK: {
          if ("layout/bie_log_cancel_black_0".equals(tag)) {
            return new BieLogCancelBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_cancel_black is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGCHATTIP: {
          if ("layout/bie_log_chat_tip_0".equals(tag)) {
            return new BieLogChatTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_chat_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGCHECKINRESULT: {
          if ("layout/bie_log_check_in_result_0".equals(tag)) {
            return new BieLogCheckInResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_check_in_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGDELETEACC: {
          if ("layout/bie_log_delete_acc_0".equals(tag)) {
            return new BieLogDeleteAccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_delete_acc is invalid. Received: " + tag);
        }
        // bie_log_game_history and bie_item_game_history are separate layouts with ids 79 and 38
        // and separate literals; the R.layout id passed in, not the tag, decides which case runs,
        // and the tag is only checked against that case.
        case  LAYOUT_BIELOGGAMEHISTORY: {
          if ("layout/bie_log_game_history_0".equals(tag)) {
            return new BieLogGameHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_game_history is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGGAMERESULT: {
          if ("layout/bie_log_game_result_0".equals(tag)) {
            return new BieLogGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGGAMERULES: {
          if ("layout/bie_log_game_rules_0".equals(tag)) {
            return new BieLogGameRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_game_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGHELP: {
          if ("layout/bie_log_help_0".equals(tag)) {
            return new BieLogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_help is invalid. Received: " + tag);
        }
        // The bie_log_item_vf case is separate from the bie_item_vf case at 63; each has its own
        // literal and binding class, and a tag for one never satisfies the other.
        case  LAYOUT_BIELOGITEMVF: {
          if ("layout/bie_log_item_vf_0".equals(tag)) {
            return new BieLogItemVfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_item_vf is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLEVEL: {
          if ("layout/bie_log_level_0".equals(tag)) {
            return new BieLogLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_level is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGANCHORDETAILS: {
          if ("layout/bie_log_living_anchor_details_0".equals(tag)) {
            return new BieLogLivingAnchorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_anchor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGCALL: {
          if ("layout/bie_log_living_call_0".equals(tag)) {
            return new BieLogLivingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_call is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGEND: {
          if ("layout/bie_log_living_end_0".equals(tag)) {
            return new BieLogLivingEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_end is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGEXIT: {
          if ("layout/bie_log_living_exit_0".equals(tag)) {
            return new BieLogLivingExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGGAME: {
          if ("layout/bie_log_living_game_0".equals(tag)) {
            return new BieLogLivingGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_game is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGGIFTGUIDE: {
          if ("layout/bie_log_living_gift_guide_0".equals(tag)) {
            return new BieLogLivingGiftGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_gift_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGGIFTWINNING: {
          if ("layout/bie_log_living_gift_winning_0".equals(tag)) {
            return new BieLogLivingGiftWinningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_gift_winning is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGINCOMING: {
          if ("layout/bie_log_living_incoming_0".equals(tag)) {
            return new BieLogLivingIncomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGKING: {
          if ("layout/bie_log_living_king_0".equals(tag)) {
            return new BieLogLivingKingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_king is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGPAY: {
          if ("layout/bie_log_living_pay_0".equals(tag)) {
            return new BieLogLivingPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGPKAUDIENCELIST: {
          if ("layout/bie_log_living_pk_audience_list_0".equals(tag)) {
            return new BieLogLivingPkAudienceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_pk_audience_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGPKSENDGIFT: {
          if ("layout/bie_log_living_pk_send_gift_0".equals(tag)) {
            return new BieLogLivingPkSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_pk_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGPKTOBLUE: {
          if ("layout/bie_log_living_pk_to_blue_0".equals(tag)) {
            return new BieLogLivingPkToBlueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_pk_to_blue is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGTIP: {
          if ("layout/bie_log_living_tip_0".equals(tag)) {
            return new BieLogLivingTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGLIVINGUSERDETAILS: {
          if ("layout/bie_log_living_user_details_0".equals(tag)) {
            return new BieLogLivingUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_living_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGMATCHFAIL: {
          if ("layout/bie_log_match_fail_0".equals(tag)) {
            return new BieLogMatchFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_match_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGMATCHRESULT: {
          if ("layout/bie_log_match_result_0".equals(tag)) {
            return new BieLogMatchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_match_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGMORE: {
          if ("layout/bie_log_more_0".equals(tag)) {
            return new BieLogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGNORMAL: {
          if ("layout/bie_log_normal_0".equals(tag)) {
            return new BieLogNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGPAY: {
          if ("layout/bie_log_pay_0".equals(tag)) {
            return new BieLogPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGPHOTO: {
          if ("layout/bie_log_photo_0".equals(tag)) {
            return new BieLogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGPLAYGIFT: {
          if ("layout/bie_log_play_gift_0".equals(tag)) {
            return new BieLogPlayGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_play_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGPROGRESS: {
          if ("layout/bie_log_progress_0".equals(tag)) {
            return new BieLogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGPULLBLACK: {
          if ("layout/bie_log_pull_black_0".equals(tag)) {
            return new BieLogPullBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_pull_black is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGRECHARGE: {
          if ("layout/bie_log_recharge_0".equals(tag)) {
            return new BieLogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_recharge is invalid. Received: " + tag);
        }
        // The literal for bie_log_recharge_first differs from the bie_log_recharge literal only by
        // its _first part; each case accepts its own string alone, so a swapped tag throws.
        case  LAYOUT_BIELOGRECHARGEFIRST: {
          if ("layout/bie_log_recharge_first_0".equals(tag)) {
            return new BieLogRechargeFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_recharge_first is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGREPORT: {
          if ("layout/bie_log_report_0".equals(tag)) {
            return new BieLogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_report is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGREPORTRESULT: {
          if ("layout/bie_log_report_result_0".equals(tag)) {
            return new BieLogReportResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_report_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGSCORE: {
          if ("layout/bie_log_score_0".equals(tag)) {
            return new BieLogScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_score is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGVIDEO: {
          if ("layout/bie_log_video_0".equals(tag)) {
            return new BieLogVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BIELOGVIP: {
          if ("layout/bie_log_vip_0".equals(tag)) {
            return new BieLogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_log_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEMATCHITEM01: {
          if ("layout/bie_match_item01_0".equals(tag)) {
            return new BieMatchItem01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_match_item01 is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEMATCHITEM02: {
          if ("layout/bie_match_item02_0".equals(tag)) {
            return new BieMatchItem02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_match_item02 is invalid. Received: " + tag);
        }
        // bie_msg_item is a prefix of the six bie_msg_item_ layouts that follow; exact equals
        // keeps a tag such as "layout/bie_msg_item_text_0" from being accepted here.
        case  LAYOUT_BIEMSGITEM: {
          if ("layout/bie_msg_item_0".equals(tag)) {
            return new BieMsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEMSGITEMGIFT: {
          if ("layout/bie_msg_item_gift_0".equals(tag)) {
            return new BieMsgItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_msg_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEMSGITEMIMAGE: {
          if ("layout/bie_msg_item_image_0".equals(tag)) {
            return new BieMsgItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_msg_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEMSGITEMTEXT: {
          if ("layout/bie_msg_item_text_0".equals(tag)) {
            return new BieMsgItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_msg_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEMSGITEMTOP: {
          if ("layout/bie_msg_item_top_0".equals(tag)) {
            return new BieMsgItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_msg_item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEMSGITEMVIDEOCHAT: {
          if ("layout/bie_msg_item_video_chat_0".equals(tag)) {
            return new BieMsgItemVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_msg_item_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEMSGITEMVOICE: {
          if ("layout/bie_msg_item_voice_0".equals(tag)) {
            return new BieMsgItemVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_msg_item_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEPOPUPPAYCOUNTRY: {
          if ("layout/bie_popup_pay_country_0".equals(tag)) {
            return new BiePopupPayCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_popup_pay_country is invalid. Received: " + tag);
        }
        case  LAYOUT_BIESENDGIFTCHAT: {
          if ("layout/bie_send_gift_chat_0".equals(tag)) {
            return new BieSendGiftChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_send_gift_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BIESENDGIFTLIVING: {
          if ("layout/bie_send_gift_living_0".equals(tag)) {
            // As with bie_audience_living, this constructor expects an array of roots, so the
            // single view goes in as an array of length 1; this layout also has a case in the
            // array overload below.
            return new BieSendGiftLivingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bie_send_gift_living is invalid. Received: " + tag);
        }
        case  LAYOUT_BIESENDGIFTVIDEO: {
          if ("layout/bie_send_gift_video_0".equals(tag)) {
            return new BieSendGiftVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_send_gift_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEVIDEOCHATBASE: {
          if ("layout/bie_video_chat_base_0".equals(tag)) {
            return new BieVideoChatBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_video_chat_base is invalid. Received: " + tag);
        }
        // bie_view, bie_view01 and bie_view02 each have their own binding class and literal; a
        // root tagged for bie_view01 under the id of bie_view fails equals and throws.
        case  LAYOUT_BIEVIEW: {
          if ("layout/bie_view_0".equals(tag)) {
            return new BieViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEVIEW01: {
          if ("layout/bie_view01_0".equals(tag)) {
            return new BieView01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_view01 is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEVIEW02: {
          if ("layout/bie_view02_0".equals(tag)) {
            return new BieView02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_view02 is invalid. Received: " + tag);
        }
        // The two bie_dialog_ layouts and the three list items after them sit at the end of the
        // switch. Their position among the cases has no effect, since a switch on an int selects
        // its case by value, not by order.
        case  LAYOUT_BIEDIALOGBOTTOMANCHORANCHOR: {
          if ("layout/bie_dialog_bottom_anchor_anchor_0".equals(tag)) {
            return new BieDialogBottomAnchorAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_dialog_bottom_anchor_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEDIALOGLIVINGPRODUCT: {
          if ("layout/bie_dialog_living_product_0".equals(tag)) {
            return new BieDialogLivingProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_dialog_living_product is invalid. Received: " + tag);
        }
        // bie_item_living_audience is distinct from bie_item_audience at 32 and from
        // bie_living_audience_header at 72; each is chosen by its own R.layout id before its tag
        // is compared.
        case  LAYOUT_BIEITEMLIVINGAUDIENCE: {
          if ("layout/bie_item_living_audience_0".equals(tag)) {
            return new BieItemLivingAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_living_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_BIEITEMLIVINGROOM: {
          if ("layout/bie_item_living_room_0".equals(tag)) {
            return new BieItemLivingRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_living_room is invalid. Received: " + tag);
        }
        // Last case, id 137. Its throw, like the throw in every other case, means a layout found
        // in the table never reaches the return null below.
        case  LAYOUT_BIEITEMPRICESEAT: {
          if ("layout/bie_item_price_seat_0".equals(tag)) {
            return new BieItemPriceSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bie_item_price_seat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id absent from INTERNAL_LAYOUT_ID_LOOKUP, which covers 0 and any
    // negative id as well as layouts of other modules. The null signals that this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * Overload for callers that pass several root views. Only bie_audience_living and
   * bie_send_gift_living have cases here; any other layout of this class gets null, although the
   * single-view overload would build a binding for it. Example: the id of bie_act_call maps to 3,
   * passes the check, the tag is read from views[0], no case matches, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so a null or empty array returns null even for the two layouts with cases
    // below, and no tag is read. Only views[0] is examined after this point; the other elements
    // reach the binding constructor without any check here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as in the single-view overload; an absent id gives 0 and skips straight to the
    // return null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first root alone decides the match; a wrong or missing tag on a later root
      // is not seen by this method.
      final Object tag = views[0].getTag();
      // This throws for any owned layout whose first root has no tag, including layouts with no
      // case below that would otherwise have returned null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BIEAUDIENCELIVING: {
          if ("layout/bie_audience_living_0".equals(tag)) {
            // The caller's array is handed to the constructor as it is; this method takes no copy,
            // so its length and order are whatever the caller passed.
            return new BieAudienceLivingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bie_audience_living is invalid. Received: " + tag);
        }
        // Together with the case above, this covers the two layouts whose single-view cases wrap
        // the view in an array, so both layouts can be built either way.
        case  LAYOUT_BIESENDGIFTLIVING: {
          if ("layout/bie_send_gift_living_0".equals(tag)) {
            return new BieSendGiftLivingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bie_send_gift_living is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an id not in the table, or for an owned id that has no case in this switch.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag string, returns the R.layout id of
   * the layout that owns it, or 0 for null or an unknown tag. Example: "layout/bie_log_pay_0"
   * returns R.layout.bie_log_pay, while "layout/bie_log_pay_1" returns 0, as only the exact string
   * is a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches InnerLayoutIdLookup, so that call alone does
    // not run its static block. HashMap accepts a null key, and with none stored the lookup would
    // also end in 0.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its 137
    // puts, so that cost falls on the first getLayoutId call with a non-null tag rather than on
    // loading this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found value; a miss becomes 0, which Android does not use as a resource id, so a
    // caller can tell a miss from a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id from InnerBrLookup. Example: 5 gives "viewModel"; 6
   * or -1 gives null, as SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The key is a primitive int, so no null check is needed; a miss is passed straight back to
    // the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two new mapper instances on every call; nothing is cached, so each
   * caller gets its own list. The capacity of 2 equals the number of adds, so the list never grows
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own mapper for its base adapters. It is added before the
    // base-package mapper, so a caller that walks the list in order reaches it first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.norlanix.hat.base package. Layouts and binding ids defined there resolve
    // through it, not through this class.
    result.add(new com.norlanix.hat.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 5 and their names, read only by convertBrIdToString. Id 0 is "_all",
   * the id data binding reserves for a change to all properties; ids 1 to 5 follow the names in
   * character order.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 6 equals the six puts below, so the arrays are not grown while the static block
     * runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "gift");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      // "view" precedes "viewModel" because it is a prefix of it, which gives them 4 and 5.
      sKeys.put(4, "view");
      sKeys.put(5, "viewModel");
    }

    /**
     * Private constructor: the class only holds sKeys, so no instance can be created from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps every accepted root tag to its R.layout id. It holds one entry per layout that has a case
   * in getDataBinder, which gives 137 entries.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 137 is rounded up by HashMap to a table of 256, with a resize threshold of
     * 0.75 × 256 = 192. All 137 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Each key is the exact literal that the matching case in getDataBinder accepts, so the two
      // directions resolve back to each other. Trace: "layout/bie_act_call_0" gives
      // R.layout.bie_act_call, which maps to local id 3, which selects case LAYOUT_BIEACTCALL,
      // where the same literal passes and a BieActCallBindingImpl is built.
      sKeys.put("layout/bie_act_anchor_details_0", R.layout.bie_act_anchor_details);
      sKeys.put("layout/bie_act_black_list_0", R.layout.bie_act_black_list);
      sKeys.put("layout/bie_act_call_0", R.layout.bie_act_call);
      sKeys.put("layout/bie_act_chat_0", R.layout.bie_act_chat);
      sKeys.put("layout/bie_act_edit_0", R.layout.bie_act_edit);
      sKeys.put("layout/bie_act_edit_intro_0", R.layout.bie_act_edit_intro);
      sKeys.put("layout/bie_act_edit_name_0", R.layout.bie_act_edit_name);
      sKeys.put("layout/bie_act_end_0", R.layout.bie_act_end);
      sKeys.put("layout/bie_act_end_ai_0", R.layout.bie_act_end_ai);
      sKeys.put("layout/bie_act_following_0", R.layout.bie_act_following);
      sKeys.put("layout/bie_act_game_0", R.layout.bie_act_game);
      sKeys.put("layout/bie_act_incoming_0", R.layout.bie_act_incoming);
      sKeys.put("layout/bie_act_level_0", R.layout.bie_act_level);
      sKeys.put("layout/bie_act_level_more_0", R.layout.bie_act_level_more);
      sKeys.put("layout/bie_act_living_0", R.layout.bie_act_living);
      sKeys.put("layout/bie_act_official_0", R.layout.bie_act_official);
      sKeys.put("layout/bie_act_over_0", R.layout.bie_act_over);
      sKeys.put("layout/bie_act_over_fail_0", R.layout.bie_act_over_fail);
      sKeys.put("layout/bie_act_product_flow_0", R.layout.bie_act_product_flow);
      sKeys.put("layout/bie_act_product_shop_0", R.layout.bie_act_product_shop);
      sKeys.put("layout/bie_act_setting_0", R.layout.bie_act_setting);
      sKeys.put("layout/bie_act_top_fans_0", R.layout.bie_act_top_fans);
      sKeys.put("layout/bie_act_video_chat_0", R.layout.bie_act_video_chat);
      sKeys.put("layout/bie_act_video_chat_ai_0", R.layout.bie_act_video_chat_ai);
      sKeys.put("layout/bie_act_vip_0", R.layout.bie_act_vip);
      sKeys.put("layout/bie_act_web_0", R.layout.bie_act_web);
      // getLayoutId answers for bie_audience_living like any other layout; which getDataBinder
      // overload then builds its binding depends only on whether the caller passes one view or an
      // array.
      sKeys.put("layout/bie_audience_living_0", R.layout.bie_audience_living);
      sKeys.put("layout/bie_end_base_0", R.layout.bie_end_base);
      sKeys.put("layout/bie_item_anchor_media_0", R.layout.bie_item_anchor_media);
      sKeys.put("layout/bie_item_anchor_rating_label_0", R.layout.bie_item_anchor_rating_label);
      sKeys.put("layout/bie_item_anchor_top_0", R.layout.bie_item_anchor_top);
      sKeys.put("layout/bie_item_audience_0", R.layout.bie_item_audience);
      sKeys.put("layout/bie_item_black_list_0", R.layout.bie_item_black_list);
      sKeys.put("layout/bie_item_end_anchor_0", R.layout.bie_item_end_anchor);
      sKeys.put("layout/bie_item_end_product_0", R.layout.bie_item_end_product);
      sKeys.put("layout/bie_item_expression_0", R.layout.bie_item_expression);
      sKeys.put("layout/bie_item_following_0", R.layout.bie_item_following);
      sKeys.put("layout/bie_item_game_history_0", R.layout.bie_item_game_history);
      sKeys.put("layout/bie_item_gift_0", R.layout.bie_item_gift);
      sKeys.put("layout/bie_item_gift_living_0", R.layout.bie_item_gift_living);
      sKeys.put("layout/bie_item_gift_living_pk_0", R.layout.bie_item_gift_living_pk);
      sKeys.put("layout/bie_item_gift_pager_0", R.layout.bie_item_gift_pager);
      sKeys.put("layout/bie_item_gift_pager_living_0", R.layout.bie_item_gift_pager_living);
      sKeys.put("layout/bie_item_level_log_banner_0", R.layout.bie_item_level_log_banner);
      sKeys.put("layout/bie_item_level_more_0", R.layout.bie_item_level_more);
      sKeys.put("layout/bie_item_level_privilege_0", R.layout.bie_item_level_privilege);
      sKeys.put("layout/bie_item_level_privilege_selected_0", R.layout.bie_item_level_privilege_selected);
      sKeys.put("layout/bie_item_level_privileges_0", R.layout.bie_item_level_privileges);
      sKeys.put("layout/bie_item_living_gift_guide_0", R.layout.bie_item_living_gift_guide);
      sKeys.put("layout/bie_item_living_msg_0", R.layout.bie_item_living_msg);
      sKeys.put("layout/bie_item_official_0", R.layout.bie_item_official);
      sKeys.put("layout/bie_item_pay_channel_0", R.layout.bie_item_pay_channel);
      sKeys.put("layout/bie_item_pay_country_0", R.layout.bie_item_pay_country);
      sKeys.put("layout/bie_item_pk_audience_log_0", R.layout.bie_item_pk_audience_log);
      sKeys.put("layout/bie_item_product_first_log_0", R.layout.bie_item_product_first_log);
      sKeys.put("layout/bie_item_product_flow_0", R.layout.bie_item_product_flow);
      sKeys.put("layout/bie_item_product_log_0", R.layout.bie_item_product_log);
      sKeys.put("layout/bie_item_product_shop_0", R.layout.bie_item_product_shop);
      sKeys.put("layout/bie_item_product_shop_first_0", R.layout.bie_item_product_shop_first);
      sKeys.put("layout/bie_item_report_0", R.layout.bie_item_report);
      sKeys.put("layout/bie_item_room_0", R.layout.bie_item_room);
      sKeys.put("layout/bie_item_top_fans_0", R.layout.bie_item_top_fans);
      sKeys.put("layout/bie_item_vf_0", R.layout.bie_item_vf);
      sKeys.put("layout/bie_item_vip_0", R.layout.bie_item_vip);
      sKeys.put("layout/bie_item_vip_banner_0", R.layout.bie_item_vip_banner);
      sKeys.put("layout/bie_item_vip_banner_log_0", R.layout.bie_item_vip_banner_log);
      sKeys.put("layout/bie_item_vip_log_0", R.layout.bie_item_vip_log);
      sKeys.put("layout/bie_item_vp_photo_0", R.layout.bie_item_vp_photo);
      sKeys.put("layout/bie_layout_live_gift_ballistic_0", R.layout.bie_layout_live_gift_ballistic);
      sKeys.put("layout/bie_layout_living_0", R.layout.bie_layout_living);
      sKeys.put("layout/bie_layout_pk_0", R.layout.bie_layout_pk);
      sKeys.put("layout/bie_living_audience_header_0", R.layout.bie_living_audience_header);
      sKeys.put("layout/bie_living_message_header_0", R.layout.bie_living_message_header);
      sKeys.put("layout/bie_log_acc_0", R.layout.bie_log_acc);
      sKeys.put("layout/bie_log_cancel_black_0", R.layout.bie_log_cancel_black);
      sKeys.put("layout/bie_log_chat_tip_0", R.layout.bie_log_chat_tip);
      sKeys.put("layout/bie_log_check_in_result_0", R.layout.bie_log_check_in_result);
      sKeys.put("layout/bie_log_delete_acc_0", R.layout.bie_log_delete_acc);
      sKeys.put("layout/bie_log_game_history_0", R.layout.bie_log_game_history);
      sKeys.put("layout/bie_log_game_result_0", R.layout.bie_log_game_result);
      sKeys.put("layout/bie_log_game_rules_0", R.layout.bie_log_game_rules);
      sKeys.put("layout/bie_log_help_0", R.layout.bie_log_help);
      sKeys.put("layout/bie_log_item_vf_0", R.layout.bie_log_item_vf);
      sKeys.put("layout/bie_log_level_0", R.layout.bie_log_level);
      sKeys.put("layout/bie_log_living_anchor_details_0", R.layout.bie_log_living_anchor_details);
      sKeys.put("layout/bie_log_living_call_0", R.layout.bie_log_living_call);
      sKeys.put("layout/bie_log_living_end_0", R.layout.bie_log_living_end);
      sKeys.put("layout/bie_log_living_exit_0", R.layout.bie_log_living_exit);
      sKeys.put("layout/bie_log_living_game_0", R.layout.bie_log_living_game);
      sKeys.put("layout/bie_log_living_gift_guide_0", R.layout.bie_log_living_gift_guide);
      sKeys.put("layout/bie_log_living_gift_winning_0", R.layout.bie_log_living_gift_winning);
      sKeys.put("layout/bie_log_living_incoming_0", R.layout.bie_log_living_incoming);
      sKeys.put("layout/bie_log_living_king_0", R.layout.bie_log_living_king);
      sKeys.put("layout/bie_log_living_pay_0", R.layout.bie_log_living_pay);
      sKeys.put("layout/bie_log_living_pk_audience_list_0", R.layout.bie_log_living_pk_audience_list);
      sKeys.put("layout/bie_log_living_pk_send_gift_0", R.layout.bie_log_living_pk_send_gift);
      sKeys.put("layout/bie_log_living_pk_to_blue_0", R.layout.bie_log_living_pk_to_blue);
      sKeys.put("layout/bie_log_living_tip_0", R.layout.bie_log_living_tip);
      sKeys.put("layout/bie_log_living_user_details_0", R.layout.bie_log_living_user_details);
      sKeys.put("layout/bie_log_match_fail_0", R.layout.bie_log_match_fail);
      sKeys.put("layout/bie_log_match_result_0", R.layout.bie_log_match_result);
      sKeys.put("layout/bie_log_more_0", R.layout.bie_log_more);
      sKeys.put("layout/bie_log_normal_0", R.layout.bie_log_normal);
      sKeys.put("layout/bie_log_pay_0", R.layout.bie_log_pay);
      sKeys.put("layout/bie_log_photo_0", R.layout.bie_log_photo);
      sKeys.put("layout/bie_log_play_gift_0", R.layout.bie_log_play_gift);
      sKeys.put("layout/bie_log_progress_0", R.layout.bie_log_progress);
      sKeys.put("layout/bie_log_pull_black_0", R.layout.bie_log_pull_black);
      sKeys.put("layout/bie_log_recharge_0", R.layout.bie_log_recharge);
      sKeys.put("layout/bie_log_recharge_first_0", R.layout.bie_log_recharge_first);
      sKeys.put("layout/bie_log_report_0", R.layout.bie_log_report);
      sKeys.put("layout/bie_log_report_result_0", R.layout.bie_log_report_result);
      sKeys.put("layout/bie_log_score_0", R.layout.bie_log_score);
      sKeys.put("layout/bie_log_video_0", R.layout.bie_log_video);
      sKeys.put("layout/bie_log_vip_0", R.layout.bie_log_vip);
      sKeys.put("layout/bie_match_item01_0", R.layout.bie_match_item01);
      sKeys.put("layout/bie_match_item02_0", R.layout.bie_match_item02);
      // bie_msg_item and the six bie_msg_item_ layouts have separate keys; HashMap matches whole
      // strings, so none of these tags returns the R.layout id of another.
      sKeys.put("layout/bie_msg_item_0", R.layout.bie_msg_item);
      sKeys.put("layout/bie_msg_item_gift_0", R.layout.bie_msg_item_gift);
      sKeys.put("layout/bie_msg_item_image_0", R.layout.bie_msg_item_image);
      sKeys.put("layout/bie_msg_item_text_0", R.layout.bie_msg_item_text);
      sKeys.put("layout/bie_msg_item_top_0", R.layout.bie_msg_item_top);
      sKeys.put("layout/bie_msg_item_video_chat_0", R.layout.bie_msg_item_video_chat);
      sKeys.put("layout/bie_msg_item_voice_0", R.layout.bie_msg_item_voice);
      sKeys.put("layout/bie_popup_pay_country_0", R.layout.bie_popup_pay_country);
      sKeys.put("layout/bie_send_gift_chat_0", R.layout.bie_send_gift_chat);
      sKeys.put("layout/bie_send_gift_living_0", R.layout.bie_send_gift_living);
      sKeys.put("layout/bie_send_gift_video_0", R.layout.bie_send_gift_video);
      sKeys.put("layout/bie_video_chat_base_0", R.layout.bie_video_chat_base);
      sKeys.put("layout/bie_view_0", R.layout.bie_view);
      sKeys.put("layout/bie_view01_0", R.layout.bie_view01);
      sKeys.put("layout/bie_view02_0", R.layout.bie_view02);
      // The five entries from here to the end pair with local ids 133 to 137; the position of a
      // put in this block has no effect on HashMap lookups.
      sKeys.put("layout/bie_dialog_bottom_anchor_anchor_0", R.layout.bie_dialog_bottom_anchor_anchor);
      sKeys.put("layout/bie_dialog_living_product_0", R.layout.bie_dialog_living_product);
      sKeys.put("layout/bie_item_living_audience_0", R.layout.bie_item_living_audience);
      sKeys.put("layout/bie_item_living_room_0", R.layout.bie_item_living_room);
      // With this put the map holds 137 keys. A put with a key already present would replace its
      // value and leave the count at 136, so each tag has to be unique.
      sKeys.put("layout/bie_item_price_seat_0", R.layout.bie_item_price_seat);
    }

    /**
     * Private constructor, as in InnerBrLookup: no instances are made, and only the static map is
     * read, by getLayoutId.
     */
    private InnerLayoutIdLookup() {}
  }
}
