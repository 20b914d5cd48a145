/*
 * Activity that shows history records read through DisplayUtils, in the reverse of their stored
 * order, inside a panel built entirely in code. onCreate parses the records, starts a background
 * HistoryLoader at most once per process, then builds the views, and the adapter is given the same
 * historyItems list. refreshHistory sends the ids of the shown items to HistoryStore and swaps
 * each returned item in where its id matches, keeping the old status. It then saves the list in
 * stored order and posts a message to the handler.
 */
package ys.xf.cl;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import ys.xf.cl.c.HistoryItem;
import ys.xf.cl.c.HistoryStore;
import ys.xf.cl.f.HistoryRecordFactory;
import ys.xf.cl.g.DisplayUtils;
import ys.xf.cl.g.DrawableFactory;
import ys.xf.cl.g.StringResources;

public class HistoryListView extends Activity {
	private int screenWidth; //屏幕尺度
	private RelativeLayout rootLayout;
	private LinearLayout contentLayout;
	private ListView listView;
	HistoryAdapter historyAdapter;
	/**
	 * Raw list of HistoryItem in screen order; the adapter is built on this same list object
	 * rather than a copy, so refreshHistory and onCreate change what it holds.
	 */
	private ArrayList historyItems = new ArrayList();
	Handler handler = new HistoryHandler(this);
	
	/**
	 * Builds the query string as the prefix followed by each item's id and a separator; for ids 3
	 * and 7 that is prefix, 3, separator, 7, separator.
	 */
	final void refreshHistory() {
		String ids = StringResources.getString(ResourceKeys.idListPrefix);
		for (int i = 0; i < historyItems.size(); i++) {
			ids += ((HistoryItem)historyItems.get(i)).id + StringResources.getString(ResourceKeys.idSeparator);
		}
		String vCode = DisplayUtils.getQueryCode(this);
		HistoryItem[] returnedItems = HistoryStore.getInstance(this).query(vCode, 0, ids);
		if (returnedItems != null && returnedItems.length > 0) {
	        for (HistoryItem newItem : returnedItems) {
	        	for (int i = 0; i < this.historyItems.size(); i++) {
	        		// A returned item is marked new until an existing item with the same id is
	        		// found; that item then replaces the old one at the same index, takes over its
	        		// status and is marked not new. Returned items with no match are never added
	        		// to the list, and with an empty list isNew is left untouched.
	        		newItem.isNew = true;
					if (((HistoryItem)this.historyItems.get(i)).id == newItem.id) {
						newItem.status = ((HistoryItem)this.historyItems.get(i)).status;
						this.historyItems.remove(i);
						newItem.isNew = false;
						this.historyItems.add(i, newItem);
						break;
					}
	        	}
	        }
	        // The list is in screen order. It is turned to the opposite, stored order to be saved,
	        // and back for the screen.
	        Collections.reverse(this.historyItems);
	        DisplayUtils.saveHistory(this, this.historyItems);
	        Collections.reverse(this.historyItems);
	        // Sent only when the query returned at least one item; the handler receives an empty
	        // message.
	        Message msg = new Message();
	        handler.sendMessage(msg);
	    }
	}
	
	private void initViews() {
		rootLayout = new RelativeLayout(this);
		setContentView(rootLayout);
		
		contentLayout = new LinearLayout(this);
		
		screenWidth = DisplayUtils.getScreenWidth(this);
		int screenHeight = DisplayUtils.getScreenHeight(this);
		// The panel is four fifths of the screen in each dimension plus a 10 dp pad; a 1000 by
		// 1600 pixel screen gives 800 by 1280 pixels plus the converted pad, with 10 dp margins on
		// every side.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(screenWidth * 4/ 5 + DisplayUtils.dipToPx(this, 10),
				screenHeight * 4 / 5 + DisplayUtils.dipToPx(this, 10));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setBackgroundColor(Color.parseColor(StringResources.getString(ResourceKeys.contentBackground))); //设置背景
		param.setMargins(DisplayUtils.dipToPx(this, 10), DisplayUtils.dipToPx(this, 10), DisplayUtils.dipToPx(this, 10), DisplayUtils.dipToPx(this, 10)); 
		rootLayout.addView(contentLayout, param);
		
		// The title bar is added before the list, so from top to bottom the panel shows the title
		// bar, the divider line and then the list.
		addTitleBar();
		
		//列表
		listView = new ListView(this);
        // The click listener and the adapter both receive this activity, and the adapter also
        // receives historyItems itself.
        listView.setOnItemClickListener(new HistoryItemClickListener(this));
        historyAdapter = new HistoryAdapter(this, historyItems);
		listView.setAdapter(historyAdapter);
		listView.setDivider(null);
		listView.setBackgroundColor(Color.parseColor(StringResources.getString(ResourceKeys.listBackground)));
		contentLayout.addView(listView);
		
	}
	
	private void addTitleBar() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setBackgroundDrawable(DrawableFactory.createDrawable(this, 20));
		layout.setGravity(Gravity.CENTER);
		layout.setPadding(DisplayUtils.dipToPx(this, 4), DisplayUtils.dipToPx(this, 1), DisplayUtils.dipToPx(this, 8), 0);
		// A full-width bar that is 20 dp tall, holding the close control and the title.
		contentLayout.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(this, 20));
		
		LinearLayout divider = new LinearLayout(this);
		// A full-width divider that is one pixel high, placed under the title bar.
		LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		dividerParam.gravity = Gravity.CENTER_VERTICAL;
		divider.setBackgroundColor(0xFFB9BCBD);
		contentLayout.addView(divider, dividerParam);
		TextView closeView = new TextView(this);
		closeView.setGravity(Gravity.LEFT);
        closeView.setBackgroundDrawable(DrawableFactory.createDrawable(this, 6));

		// Pressed is listed first because a state list uses the first entry that matches; a
		// pressed view is also enabled and would otherwise always get the enabled drawable. This
		// replaces the background set just above.
		StateListDrawable sld = new StateListDrawable(); 
		sld.addState(new int[]{android.R.attr.state_pressed }, DrawableFactory.createDrawable(this, 49));
		sld.addState(new int[]{android.R.attr.state_enabled }, DrawableFactory.createDrawable(this, 6));
		closeView.setBackgroundDrawable(sld);
		
		closeView.setOnClickListener(new HistoryViewClickListener(this));
		LinearLayout.LayoutParams closeParam = new LinearLayout.LayoutParams(DisplayUtils.dipToPx(this, 15), DisplayUtils.dipToPx(this, 15));
		closeParam.gravity = Gravity.CENTER;
		layout.addView(closeView, closeParam);
		//提示字
		TextView textView = new TextView(this);
		textView.setGravity(Gravity.CENTER);
		textView.setText(StringResources.getString(ResourceKeys.title));
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(18);
		// Weight 1 lets the title take all the width the close view leaves free.
		layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		Button hiddenButton = new Button(this);
		hiddenButton.setBackgroundDrawable(DrawableFactory.createDrawable(this, 51));
		hiddenButton.setOnClickListener(new HistoryButtonClickListener(this));
		// Added to the root layout rather than to the title bar, so this 24 dp button lies over
		// the panel instead of in its row.
		rootLayout.addView(hiddenButton, new LinearLayout.LayoutParams(DisplayUtils.dipToPx(this, 24), DisplayUtils.dipToPx(this, 24)));
	}
	
	static boolean loaderStarted = false;
	public static Activity instance = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Set before the empty check, so it points at this activity even when the activity
    	// finishes at once.
    	instance = this;
    	String[] titles = DisplayUtils.getHistoryRecords(this);
    	// With no stored records the activity closes without building any views; records that are
    	// all empty strings still pass this check and leave an empty list.
    	if (titles.length <= 0) {
    		finish();
    		return;
    	}
    	for (String title : titles) {
    		if (!TextUtils.isEmpty(title)) {
    			historyItems.add(HistoryRecordFactory.parse(title));
    		}
    	}
    	// The screen shows the records in the opposite order to the stored one.
    	Collections.reverse(historyItems);
    	//线程开启
    	if (!loaderStarted) {
    		// The static flag means only the first creation in the process starts a loader thread;
    		// later creations start none.
    		loaderStarted = true;
    		HistoryLoader loader = new HistoryLoader(this);
    		Thread thread = new Thread(loader);
    		thread.start();
    	}
    	
    	// Views are built after the list is filled and reversed, so the adapter starts with the
    	// parsed records in screen order.
    	initViews();
    }

}
