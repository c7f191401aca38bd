/*
 * Writes a RankingBieEntity into the ranking row: the avatar and level images, the balance,
 * nickname and rank texts, and the visibility of one extra image driven by the vip flag. setItem
 * stores the entity, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock. If an item change or a full invalidate is pending, it reads all
 * fields at once and pushes them to the views. There is no partial update: every binding reruns on
 * any change.
 */
package com.norlanix.hat.bonnie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlanix.hat.game.aadw.IVBAdapterKt;
import com.norlanix.hat.game.aadw.VBAdapterKt;
import com.norlanix.hat.game.entity.RankingBieEntity;

public class BieFmItemWealthBindingImpl extends BieFmItemWealthBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The image at slot 5, held here rather than in the base class. Its visibility follows
   * item.vipMember.
   */
  @NonNull
  public final ImageView mboundView5;

  /**
   * Bits are 0x1 for item changed and 0x2 for a full rebind. The constructor's invalidateAll
   * replaces -1 with 0x2.
   */
  public long mDirtyFlags = -1L;

  public BieFmItemWealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six tagged child views at 1 to 6. All are found by tag,
    // so sViewsWithIds stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public BieFmItemWealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the tag numbers, not field order: cl is 0, tvRank 1, iv 2, tvNickname 3,
    // ivLevel 4 and tvBalance 6.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ShapeableImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.cl.setTag(null);
    this.iv.setTag(null);
    this.ivLevel.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvBalance.setTag(null);
    this.tvNickname.setTag(null);
    this.tvRank.setTag(null);
    // Ties the root view to this binding once the tags used for lookup have been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, because 0x2 already passes the 0x3 test and a pending item bit
        // adds nothing.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 3 is known. Any other id returns false and leaves mItem as it is.
    boolean variableSet = true;
    // 3: item
    if (3 == variableId) {
      setItem((RankingBieEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable RankingBieEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR runs under the lock that executeBindings also takes, so a change made during a pass
      // survives until the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing together means a setItem during this pass schedules another pass rather
    // than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemAvatar = null;
    String itemBalance = null;
    RankingBieEntity item = mItem;
    String itemNickName = null;
    int itemLevel = 0;
    boolean itemVipMember = false;
    String itemRankStr = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item every local keeps its default, so the strings stay null, the level
        // stays 0 and false is passed for vip.
        if (item != null) {
          // read item.avatar
          itemAvatar = item.getAvatar();
          // read item.level
          itemLevel = item.getLevel();
          // read item.rankStr
          itemRankStr = item.getRankStr();
          // read item.balance
          itemBalance = item.getBalance();
          // read item.vipMember
          itemVipMember = item.getVipMember();
          // read item.nickName
          itemNickName = item.getNickName();
        }
    }
    // Uses the same mask as the read above, so the reads and the view writes always happen
    // together.
    if ((dirtyFlags & 0x3L) != 0) {
      IVBAdapterKt.setBieImageViewUrl(this.iv, itemAvatar, 0);
      IVBAdapterKt.srcBie(this.ivLevel, itemLevel);
      VBAdapterKt.setAnimViewBieVisibility(this.mboundView5, itemVipMember, false, false, false);

      TextViewBindingAdapter.setText(this.tvBalance, itemBalance);
      TextViewBindingAdapter.setText(this.tvNickname, itemNickName);
      TextViewBindingAdapter.setText(this.tvRank, itemRankStr);
    }
  }
}
