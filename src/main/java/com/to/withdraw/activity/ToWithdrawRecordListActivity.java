/*
 * Shows the user's withdraw records in a RecyclerView and loads every page from the backend on
 * entry. loadRecords asks for the current page, appends the results to the shared records list the
 * adapter reads from, increments page and calls itself again. This repeats until a response is
 * null or has no records. The empty-state view appears only when the very first page fails with
 * error code 100015.
 */
package com.to.withdraw.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.to.base.account.AccountManager;
import com.to.base.common.ScreenUtils;
import com.to.base.common.StatusBarUtils;
import com.to.base.network2.RequestCallback;
import com.to.base.network2.UserIdStore;
import com.to.base.network2.WithdrawRecord;
import com.to.base.network2.WithdrawRecordResponse;
import com.lib.common.base.adapter.BaseItemAdapter;
import com.lib.common.base.adapter.BaseRecyclerHolder;
import com.to.withdraw.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ToWithdrawRecordListActivity extends BaseWithdrawActivity implements View.OnClickListener {

    /**
     * Kept as a field so that the network callback can call notifyDataSetChanged after appending
     * to records.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place with addAll
     * and never reassigned.
     */
    private List<WithdrawRecord> records = new ArrayList<>();
    /**
     * 1-based page number of the next request; it advances only after a page that contained
     * records.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_withdraw_record_list);
        StatusBarUtils.applyTitleInset(this, Color.TRANSPARENT, findViewById(R.id.fl_title));
        findViewById(R.id.iv_back).setOnClickListener(this);
        emptyView = findViewById(R.id.tv_no_records);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One formatter is created per screen and captured by the adapter; it is used only on the
        // main thread while binding.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        adapter = new BaseItemAdapter<WithdrawRecord>(this, R.layout.to_recycler_item_withdraw_record, records) {
            @Override
            public void convert(BaseRecyclerHolder holder, WithdrawRecord record, int position) {
                // 首部padding
                float firstTopPadding = 12.0F;
                // The top padding is set on every bind because views are recycled: a view first
                // bound at position 0 (28dp) and reused at position 5 would otherwise keep 28dp
                // instead of 12dp.
                if (position == 0) {
                    firstTopPadding = 28.0F;
                }
                final View itemView = holder.itemView;
                itemView.setPadding(itemView.getPaddingLeft(), ScreenUtils.dp2px(firstTopPadding),
                        itemView.getPaddingRight(), itemView.getPaddingBottom());
                // 设置提现项
                holder.setText(R.id.tv_timestamp, format.format(new Date(record.getCreateTime())));
                holder.setText(R.id.tv_serial_num, getString(R.string.to_wd_apply_serial_num,
                        record.getSerialNum()));
                holder.setText(R.id.tv_cash_amount, getString(R.string.to_wd_plus_x_rmb,
                        record.getAmount()));
                holder.setText(R.id.tv_status, record.getStatus());
            }
        };
        recyclerView.setAdapter(adapter);

        loadRecords();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Each successful, non-empty page triggers the next request at once, so all pages are loaded
     * back to back. For example, pages 1 and 2 with records and an empty page 3 give three
     * requests and page ending at 3.
     */
    private void loadRecords() {
        UserIdStore.queryRecords(AccountManager.getInstance().getUserId(),
                AccountManager.getInstance().getAuthToken(), page, new RequestCallback() {
                    @Override
                    public void onSuccess(int reqId, Object result) {
                        WithdrawRecordResponse response = WithdrawRecordResponse.parse((String) result);
                        if (response != null) {
                            // A null or empty record list ends the paging; the adapter check
                            // guards the append and refresh.
                            if (response.records != null && !response.records.isEmpty() && adapter != null) {
                                records.addAll(response.records);
                                adapter.notifyDataSetChanged();
                                page++;
                                loadRecords();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Failures on later pages are ignored and leave the records already shown
                        // on screen.
                        if (page == 1 && 100015 == errorCode) {
                            // 没有记录
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Starts the screen with no extras; the user id and token are read from AccountManager when
     * loading.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ToWithdrawRecordListActivity.class));
    }
}
