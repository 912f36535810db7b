/*
 * Connects the four text views of a history row (name, date, news read button, columns read
 * button) to a HistoryNewsAdapter holder by id, failing if any is missing. unbind clears all four
 * and refuses to run a second time.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class HistoryNewsAdapter$HistoryNewsItemViewHolder_ViewBinding implements Unbinder {
  private HistoryNewsAdapter.HistoryNewsItemViewHolder target;

  public HistoryNewsAdapter$HistoryNewsItemViewHolder_ViewBinding(HistoryNewsAdapter.HistoryNewsItemViewHolder target,
      View source) {
    this.target = target;

    target.page_name = Utils.findRequiredViewAsType(source, R.id.page_name, "field 'page_name'", TextView.class);
    target.page_time = Utils.findRequiredViewAsType(source, R.id.page_time, "field 'page_time'", TextView.class);
    // Field names and ids differ here: news_read is found under history_news_read and columns_read
    // under history_columns_read.
    target.news_read = Utils.findRequiredViewAsType(source, R.id.history_news_read, "field 'news_read'", TextView.class);
    target.columns_read = Utils.findRequiredViewAsType(source, R.id.history_columns_read, "field 'columns_read'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryNewsAdapter.HistoryNewsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the fields again.
    this.target = null;

    target.page_name = null;
    target.page_time = null;
    target.news_read = null;
    target.columns_read = null;
  }
}
