/*
 * Recycler adapter for dictionary search results. refresh replaces the rows with a page, and add
 * appends one. Each row shows the content text and the title, with the first match of the keyword
 * coloured. A tap builds a DictDetailParameter from the item's id, type and title and opens
 * "/healthdict/detail". The keyword is read only when a row binds, so set it before refresh or
 * add.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.health.DictSearchItem;
import com.sydevex.healthdict.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

/**
 * The entries a search found, the keyword marked in their titles; a tap opens the entry.
 */
public class DictSearchAdapter extends RecyclerView.Adapter<DictSearchAdapter.ItemHolder> {

    private final Context context;
    /**
     * Owned by the adapter; refresh and add copy elements in, so the callers' lists are not kept.
     */
    private final ArrayList<DictSearchItem> items = new ArrayList<>();
    private String keyWord;

    public DictSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Triggers no notify, so rows already shown keep their old marking until they rebind.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Clears, then adds, so the rows rebind once, through the notify in add.
     */
    public void refresh(ArrayList<DictSearchItem> list) {
        items.clear();
        add(list);
    }

    public void add(ArrayList<DictSearchItem> list) {
        // A full notify rather than a range insert, so every visible row rebinds.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as DictDetailAdapter, which holds tv_title and tv_content.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_dict_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        DictSearchItem item = items.get(position);
        SpannableString title = new SpannableString(item.title);
        // A null or empty keyword gives -1 and no colour; otherwise only the first case-sensitive
        // match is coloured. For example, keyword "flu" in "Avian flu" gives start 6 and colours
        // characters 6 to 9.
        int start = TextUtils.isEmpty(keyWord) ? -1 : item.title.indexOf(keyWord);
        if (start >= 0) {
            title.setSpan(new ForegroundColorSpan(Color.parseColor("#2A8CF0")), start, start + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.title.setText(title);
        holder.content.setText(item.content);
        // The listener is replaced on every bind, so a reused holder opens the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            RTCModuleConfig.DictDetailParameter parameter = new RTCModuleConfig.DictDetailParameter();
            parameter.id = item.id;
            parameter.type = item.type;
            parameter.title = item.title;
            RTCModuleTool.launchNormal(context, "/healthdict/detail", parameter);
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView content;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
