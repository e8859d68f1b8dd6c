/*
 * Lists search history strings in a RecyclerView, each row with a delete icon and a tappable body.
 * The adapter edits the list it was built with in place, through onlyAddAll, clearAndAddAll,
 * clearList and the delete icon. It calls notifyDataSetChanged after each change. Tapping a row
 * reports type 0 and the row's position to the registered OnItemClickListener.
 */
package com.braremex.searchrepaircar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;

import java.util.List;

public class SearchHistroyAdapter extends RecyclerView.Adapter<SearchHistroyAdapter.SearchHistroyViewHolder> {
    private Context context;
    private List<String> list;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public SearchHistroyAdapter(Context context, List<String> list) {
        this.context = context;
        // Keeps the caller's list reference, so the caller sees every addition, clear and deletion
        // made here.
        this.list = list;
    }
    public void onlyAddAll(List<String> datas) {
        list.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * 刷新数据：先清空列表，再加入新数据。
     */
    public void clearAndAddAll(List<String> datas) {
        list.clear();
        // Calls onlyAddAll, so clearing and refilling trigger a single notifyDataSetChanged.
        onlyAddAll(datas);
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }
    @Override
    public SearchHistroyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(context,R.layout.item_search_history,null);
        SearchHistroyViewHolder searchHistroyViewHolder=new SearchHistroyViewHolder(view);
        return searchHistroyViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchHistroyViewHolder holder, int position) {
        holder.textView.setText(list.get(position));
        // Deletes by the position captured at bind time. notifyDataSetChanged then rebinds every
        // visible row, so each handler gets its current position again.
        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.ll_searchhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setmOnItemClickListener must be called before a row is tapped, because the
                // listener is called here directly.
                mOnItemClickListener.onItemClick(0,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SearchHistroyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView img_del;
        LinearLayout ll_searchhistory;
        public SearchHistroyViewHolder(View itemView) {
            super(itemView);
            textView=(TextView)itemView.findViewById(R.id.tv_histroy);
            img_del=(ImageView)itemView.findViewById(R.id.img_cencel);
            ll_searchhistory=(LinearLayout)itemView.findViewById(R.id.ll_searchhistory);
        }

    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int type, int position);
    }
}
