/*
 * Converts a JSONObject that is already parsed into a FriendsBeInvitedCollection. Every nested
 * level is read with opt lookups and falls back to a default-constructed object, so missing or
 * non-object parts do not throw. The list gets one entry for each array position, and paging falls
 * back to empty links and a default Cursors.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FriendsBeInvitedParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<FriendsBeInvitedCollection> {
	@Override
	public FriendsBeInvitedCollection parseNetResponseDataToNetRespondBean(
			Object netRespondData) throws Exception {
		
		// Unlike the friend-list parser, this one casts its input straight to JSONObject rather
		// than parsing a String.
		JSONObject jsonObject = (JSONObject) netRespondData;
		
		List<FriendBeInvitedItem> friendBeInvitedItemList = new ArrayList<FriendBeInvitedItem>();
		
		JSONArray friendBeInvitedItemJsonArray = jsonObject.optJSONArray("data");
		
		// a response without "data" yields an empty list
		for(int i = 0; friendBeInvitedItemJsonArray != null && i < friendBeInvitedItemJsonArray.length(); i++){
			// This starts as a default-constructed item, so an array element that is not an object
			// still adds a placeholder and list indexes stay in line with the array.
			FriendBeInvitedItem friendBeInvitedItem = new FriendBeInvitedItem();
			JSONObject friendBeInvitedItemJSON = friendBeInvitedItemJsonArray.optJSONObject(i);
			
			if(friendBeInvitedItemJSON != null){
				JSONObject pictureJSON= friendBeInvitedItemJSON.optJSONObject("picture");
				
				Picture picture = new Picture();
				
				if(pictureJSON != null){
					JSONObject pictureDataJSON = pictureJSON.optJSONObject("data");
					
					// The default PictureData is kept when "data" is absent, so a picture object
					// with no data gets is_silhouette false and an empty URL.
					PictureData pictureData = new PictureData();
					
					if(pictureDataJSON != null){
						pictureData = new PictureData(pictureDataJSON.optBoolean("is_silhouette"), pictureDataJSON.optString("url"));
					}
					
					picture = new Picture(pictureData);
				}
				
				friendBeInvitedItem = new FriendBeInvitedItem(friendBeInvitedItemJSON.optString("id"), 
						friendBeInvitedItemJSON.optString("name"), picture);
			}
			friendBeInvitedItemList.add(friendBeInvitedItem);
		}
		
		JSONObject pagingJSON = jsonObject.optJSONObject("paging");
		
		// The default Paging, with empty next and previous links and a new Cursors, is used when
		// "paging" is absent.
		Paging paging = new Paging();
		
		if(pagingJSON != null){
			
			JSONObject cursorsJSON = pagingJSON.optJSONObject("cursors");
			
			Cursors cursors = new Cursors();
			
			if(cursorsJSON != null){
				cursors = new Cursors(cursorsJSON.optString("before"), cursorsJSON.optString("after"));
			}
			
			paging = new Paging(pagingJSON.optString("next"), pagingJSON.optString("previous"), cursors);
		}
		
		
		FriendsBeInvitedCollection friendsBeInvitedCollection = new FriendsBeInvitedCollection(friendBeInvitedItemList, paging);
		
		return friendsBeInvitedCollection;
	}
}
