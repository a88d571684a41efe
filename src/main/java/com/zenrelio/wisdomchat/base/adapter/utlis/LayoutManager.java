/*
 * Factory methods for RecyclerView layout managers: vertical and horizontal lists built on
 * CustomerLinearLayoutManager, and grids with a given or default column count.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelio.wisdomchat.base.adapter.widget.CustomerLinearLayoutManager;

public class LayoutManager {

    public static LinearLayoutManager getLinearVerManager (Context context) {
        LinearLayoutManager manager = new CustomerLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    public static LinearLayoutManager getLinearVerShowAllManager (Context context) {
        // Children with no params of their own get full width and wrapped height, so they fill the
        // list's width.
        CustomerLinearLayoutManager manager = new CustomerLinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    public static LinearLayoutManager getLinearHorManager (Context context) {
        LinearLayoutManager manager = new CustomerLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return manager;
    }


    public static GridLayoutManager getGridLayoutManager(Context context) {
        // Defaults to four columns per row.
        return new GridLayoutManager(context, 4);
    }

    public static GridLayoutManager getGridLayoutManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

}
