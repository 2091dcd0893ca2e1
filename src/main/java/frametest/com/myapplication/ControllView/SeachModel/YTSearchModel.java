/*
 * Holds a search response that Gson fills through the @SerializedName keys, with paging data
 * (nextPageToken, pageInfo) and the raw result list. getItems rebuilds each result as a
 * PlayListModel Item. It copies the id, etag, kind and the snippet's title, description, channel
 * title and thumbnails, and wraps the result's video id in a ResourceId, so search results can be
 * passed to code that expects play-list items.
 */
package frametest.com.myapplication.ControllView.SeachModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import frametest.com.myapplication.ControllView.PlayListModel.PageInfo;
import frametest.com.myapplication.ControllView.PlayListModel.ResourceId;

import java.util.ArrayList;
import java.util.List;

public class YTSearchModel {
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("nextPageToken")
    @Expose
    private String nextPageToken;
    @SerializedName("regionCode")
    @Expose
    private String regionCode;
    @SerializedName("pageInfo")
    @Expose
    private PageInfo pageInfo;
    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Converts the search results into play list items.
     */
    public List<frametest.com.myapplication.ControllView.PlayListModel.Item> getItems() {
        // A new list is built on every call, so changes to the returned items never reach this
        // model's items field.
        List<frametest.com.myapplication.ControllView.PlayListModel.Item> result=new ArrayList<>();
        for (int i=0;i<items.size();i++){
            frametest.com.myapplication.ControllView.PlayListModel.Item item=new frametest.com.myapplication.ControllView.PlayListModel.Item();
            // Appending an empty string turns the id object, etag and kind into text by string
            // concatenation; a null value becomes the text "null", not null.
            item.setId(items.get(i).getId() + "");
            item.setEtag(items.get(i).getEtag() + "");
            item.setKind(items.get(i).getKind() + "");
            frametest.com.myapplication.ControllView.PlayListModel.Snippet snippet=new frametest.com.myapplication.ControllView.PlayListModel.Snippet();
            // The same id object feeds both the item id text above and this ResourceId, which
            // takes its video id.
            snippet.setResourceId(new ResourceId(items.get(i).getId().getVideoId()));
            snippet.setTitle(items.get(i).getSnippet().getTitle());
            snippet.setDescription(items.get(i).getSnippet().getDescription());
            snippet.setChannelTitle(items.get(i).getSnippet().getChannelTitle());
            snippet.setThumbnails(items.get(i).getSnippet().getThumbnails());
            item.setSnippet(snippet);
            result.add(item);
        }
        return result;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

}
