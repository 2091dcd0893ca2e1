/*
 * Callback receiving the whole list together with the tapped index.
 */
package frametest.com.myapplication.ControllView;

import frametest.com.myapplication.ControllView.PlayListModel.Item;

import java.util.List;

public interface ItemClickListener {
	void clickItem(List<Item> data,int position);

}
