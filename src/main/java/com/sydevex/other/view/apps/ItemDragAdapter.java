package com.sydevex.other.view.apps;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;

import java.util.Iterator;
import java.util.List;

/**
 * The user's own apps while they are edited: a tile each, draggable into another order, and empty
 * tiles (id mNotFull) for the places still free.
 */
public class ItemDragAdapter extends BaseQuickAdapter<Privilege, BaseViewHolder> implements DraggableModule {

    public static int mNotFull = -1;

    public ItemDragAdapter(List<Privilege> data) {
        super(R.layout.item_privilege, data);
    }

    public void setDrag(RecyclerView recyclerView) {
        getDraggableModule().setDragEnabled(true);
        getDraggableModule().attachToRecyclerView(recyclerView);
    }

    /**
     * Drops the empty tiles from the list.
     */
    public void clearEmpty(List<Privilege> list) {
        Iterator<Privilege> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == mNotFull) {
                iterator.remove();
            }
        }
    }

    /**
     * Whether a place is still free.
     */
    public boolean ismEmptyView() {
        for (Privilege privilege : getData()) {
            if (privilege.id == mNotFull) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the free places up to max with empty tiles and redraws.
     */
    public void notifyDragAdapter(int max) {
        clearEmpty(getData());
        while (getData().size() < max) {
            Privilege empty = new Privilege();
            empty.id = mNotFull;
            getData().add(empty);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Privilege privilege) {
        boolean empty = privilege.id == mNotFull;
        holder.setGone(R.id.tv_tag, true);
        holder.setText(R.id.tv_privilege, empty ? "" : privilege.name);
        holder.setGone(R.id.iv_edit, empty);
        holder.setImageResource(R.id.iv_edit, R.drawable.del_privilege);
        ImageView icon = holder.getView(R.id.iv_privilege);
        icon.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        if (!empty) {
            ImageLoadUtil.loadCommonImage(icon.getContext(), privilege.logo, icon);
        }
        holder.itemView.setBackgroundResource(R.drawable.shape_privilege_edit);
    }
}
