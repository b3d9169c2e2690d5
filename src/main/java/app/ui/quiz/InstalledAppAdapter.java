/*
 * ListView adapter over a list of InstalledApp. Each row is inflated fresh through data binding,
 * given an AppDetailDialog as its view model and tagged with its app. Every list access is wrapped
 * so that any exception is logged and a fallback is returned instead: 0 for the count and null for
 * items and views.
 */
package app.ui.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ItemBinding2;
import app.title.AppDetailDialog;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.InstalledApp;

import java.util.List;

import logging.Logger;

public final class InstalledAppAdapter extends BaseAdapter {

  public final AppCompatActivity activity;
  /**
   * Stored as given, not copied, so changes to the list show up on the next adapter call.
   */
  public final List<InstalledApp> apps;

  public InstalledAppAdapter(AppCompatActivity activity, List<InstalledApp> apps) {
    this.activity = activity;
    this.apps = apps;
  }

  @Override
  public int getCount() {
    try {
      // A null list throws NullPointerException here, which is caught and reported as zero rows.
      return apps.size();
    } catch (Exception e) {
      Logger.error(e);
      return 0;
    }
  }

  @Override
  public Object getItem(int position) {
    try {
      // An out-of-range position, for example 5 in a three-item list, is logged and yields null.
      return apps.get(position);
    } catch (Exception e) {
      Logger.error(e);
      return null;
    }
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so it is not stable when items are inserted or removed.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    try {
      InstalledApp app = apps.get(position);
      // convertView is ignored, so every call inflates a new binding; attachToRoot is false
      // because the ListView adds the row itself.
      ItemBinding2 binding = DataBindingUtil.inflate(
          (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
          R.layout.list_view_item_installed_app, parent, false);
      final AppDetailDialog appDetail = new AppDetailDialog(activity, app, binding);
      binding.setViewModel(appDetail);
      View view = binding.getRoot();
      // The tag lets click handlers recover the InstalledApp from the row view.
      view.setTag(app);
      return view;
    } catch (Exception e) {
      Logger.error(e);
      return null;
    }
  }
}
