/*
 * Deletes User documents from a Morphia datastore, taken from a Spring context, for each user id
 * read from a UTF-8 text file. It also holds private parsers that rebuild a Feed from text shaped
 * like prefix{attributes} followed by key=value fields. In that path, buildFeed splits the
 * attribute block from the trailing fields and sets the Feed's scalar values. It then uses the
 * parsed type to pick one getAttsMapTypeN, which turns the attribute block into a map. Every
 * parser splits on commas that come before a key and throws on any key it does not know, so one
 * unexpected field stops the whole parse.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.meltavex.ad.sns.data.Feed;
import com.meltavex.ad.sns.data.User;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class DeleteUserTool {
	/**
	 * Reads one id per line and deletes the matching user. The loop ends at end of file or at the
	 * first empty line, so ids after a blank line are never reached. A line that is not a valid
	 * long throws NumberFormatException, which the outer catch prints; that ends the run, and the
	 * deletions made before it stay in place.
	 */
	public static void main(String[] args){
		ApplicationContext ctx = new ClassPathXmlApplicationContext("applicationContext-service-rp.xml");
		Datastore ds =  (Datastore) ctx.getBean("datastore");
		try (InputStreamReader isr = new InputStreamReader(new FileInputStream("D:\\jdoe\\lostUserId.txt"),"UTF-8")) {
			BufferedReader br = new BufferedReader(isr);
			String line = br.readLine();
			while(line!=null && line.length()>0){
				System.out.println(line);
				// The line goes through Long.valueOf before the query, so only a numeric userId
				// can match. A line with leading or trailing spaces fails the conversion and stops
				// the run.
				Query<User> query = ds.createQuery(User.class).field("userId").equal(Long.valueOf(line));
				// Removes a document matching the query; an id with no stored user matches nothing
				// and the loop moves on.
				ds.findAndDelete(query);
				line = br.readLine();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Example: "{content=hi, time=3} feedId=9, type=2" gives atts "content=hi, time=3" and
	 * fieldsStr "feedId=9, type=2". Each field sets the Feed, and then type 2 routes atts to
	 * getAttsMapType2.
	 */
	private static Feed buildFeed(String value){
		int start = value.indexOf("{");
		int end = value.lastIndexOf('}');
		String atts = value.substring(start+1, end);
		// end + 2 skips the closing brace and the one character after it, so exactly one separator
		// character is expected between the attribute block and the first field.
		String fieldsStr = value.substring(end + 2);
		// Splits only at ", " followed by word characters and "=", so commas inside values
		// survive: "content=a, b, time=3" becomes "content=a, b" and "time=3".
		String[] fields = fieldsStr.split(", (?=\\w+=)");
		Feed f = new Feed();
		for(String field : fields){
			if(field==null||field.length()<=0){
				continue;
			}
			// Takes everything after the first "="; a segment with no "=" gives indexOf -1, so the
			// whole segment becomes the value.
			String fieldVal = field.substring(field.indexOf('=')+1);
			// Keys are found by case-sensitive substring search that includes the "=", so
			// "feedId=" does not hit the "id=" branch. A segment goes to the first branch whose
			// key text appears anywhere in it, so the order of these checks matters.
			if(field.contains("contentId=")){
				f.setContentId(Long.valueOf(fieldVal));
			}else if(field.contains("contentType=")){
				f.setContentType(Integer.valueOf(fieldVal));
			}else if(field.contains("desc=")){
				// The literal text "null" becomes a real null, so an empty description is not
				// stored as the four-letter word.
				f.setDesc((fieldVal.trim().equals("null"))?null:fieldVal);
			}else if(field.contains("feedId=")){
				f.setFeedId(Long.valueOf(fieldVal));
			}else if(field.contains("fwdNum=")){
				f.setFwdNum(Integer.valueOf(fieldVal));
			}else if(field.contains("ownerId=")){
				f.setOwnerId(Long.valueOf(fieldVal));
			}else if(field.contains("replyNum=")){
				f.setReplyNum(Integer.valueOf(fieldVal));
			}else if(field.contains("type=")){
				f.setType(Integer.valueOf(fieldVal));
			}else if(field.contains("id=")){
				// ignore
			}else{
				throw new RuntimeException("Unknown field"+field);
			}
		
		}
		// Only types 1, 2, 3, 4, 5, 7 and 10 get an attribute map; any other type leaves atts as
		// the Feed's default.
		if(f.getType()==10){
			f.setAtts(getAttsMapType10(atts));
		}else if(f.getType()==7){
			f.setAtts(getAttsMapType7(atts));
		}else if(f.getType()==1){
			f.setAtts(getAttsMapType1(atts));
		}else if(f.getType()==2){
			f.setAtts(getAttsMapType2(atts));
		}else if(f.getType()==5){
			f.setAtts(getAttsMapType5(atts));
		}else if(f.getType()==4){
			f.setAtts(getAttsMapType4(atts));
		}else if(f.getType()==3){
			f.setAtts(getAttsMapType3(atts));
		}
		return f;
	}
	/**
	 * Type 10 holds a bracketed list of entries under "tos". That list is cut out first so its
	 * inner ", key=" pairs do not mix with the top-level split. The list becomes a List of
	 * id/name/pic maps, and the rest becomes string values.
	 */
	private static Map<String, Object> getAttsMapType10(String input){
		Map<String,Object> atts = new HashMap<String,Object>();
		List<Map<String,String>> tos = new ArrayList<Map<String,String>>();
		int start = input.indexOf('[');
		int end = input.lastIndexOf(']');
		String tosStr = input.substring(start+1,end);
		// Removing the bracketed span leaves "tos=" with an empty value in the input. The later
		// loop sends that remnant to the "tos" branch instead of throwing.
		input = input.substring(0, start) + input.substring(end+1);
		// Splitting on "}, {" drops the braces between neighbouring entries, so with entries A and
		// B, "{A}, {B}" gives "{A" and "B}".
		String[] tosArray = tosStr.split("}, \\{");
		for(String toStr : tosArray){
			if(toStr.startsWith("\\{")){
				toStr = toStr.substring(1);
			}else if(toStr.endsWith("}")){
				toStr  = toStr.substring(0, toStr.length()-1);
			}
			// Each entry is split with the same key-lookahead rule; any key other than id, name or
			// pic throws.
			String[] toArray = toStr.split(", (?=\\w+=)");
			Map<String,String> to = new HashMap<String,String>();
			for(String toField : toArray){
				String fieldVal = toField.substring(toField.indexOf('=')+1);
				if(toField.contains("id=")){
					to.put("id", fieldVal);
				}else if(toField.contains("name=")){
					to.put("name", fieldVal);
				}else if(toField.contains("pic=")){
					to.put("pic", fieldVal);
				}else{
					throw new RuntimeException("Unknown field " + toField);
				}
			}
			tos.add(to);
		}
		atts.put("tos", tos);
		
		// The leftover top-level attributes are matched by key. "tosNum=" is checked before the
		// bare "tos" test, so the count is kept and not swallowed by that branch.
		String[] otherAttsArray = input.split(", (?=\\w+=)");
		for(String otherAtt : otherAttsArray){
			String fieldVal = otherAtt.substring(otherAtt.indexOf('=')+1);
			if(otherAtt.contains("content=")){
				atts.put("content", fieldVal);
			}else if(otherAtt.contains("time=")){
				atts.put("time", fieldVal);
			}else if(otherAtt.contains("friNum=")){
				atts.put("friNum", fieldVal);
			}else if(otherAtt.contains("feedType=")){
				atts.put("feedType", fieldVal);
			}else if(otherAtt.contains("ownerId=")){
				atts.put("ownerId", fieldVal);
			}else if(otherAtt.contains("owner=")){
				atts.put("owner", fieldVal);
			}else if(otherAtt.contains("tosNum=")){
				atts.put("tosNum", fieldVal);
			}else if(otherAtt.contains("ownerPic=")){
				atts.put("ownerPic", fieldVal);
			}else if(otherAtt.contains("tos")){
				// already handled
			}else{
				throw new RuntimeException("Unknown field " + otherAtt);
			}
		}
		return atts;
	}
	/**
	 * Parses type 7 attributes into string values. It is the widest plain set, with picture sizes,
	 * a from/fromId source, a reason and a price, and it throws on any key not in the list.
	 */
	private static Map<String, Object> getAttsMapType7(String input){
		Map<String,Object> atts = new HashMap<String,Object>();

		String[] attsArray = input.split(", (?=\\w+=)");
		for(String att : attsArray){
			String fieldVal = att.substring(att.indexOf('=')+1);
			if(att.contains("smallPic=")){
				atts.put("smallPic", fieldVal);
			}else if(att.contains("fromId=")){
				atts.put("fromId", fieldVal);
			}else if(att.contains("reason=")){
				atts.put("reason", fieldVal);
			}else if(att.contains("ownerId=")){
				atts.put("ownerId", fieldVal);
			}else if(att.contains("largePicHeight=")){
				atts.put("largePicHeight", fieldVal);
			}else if(att.contains("smallPicHeight=")){
				atts.put("smallPicHeight", fieldVal);
			}else if(att.contains("from=")){
				atts.put("from", fieldVal);
			}else if(att.contains("pic=")){
				atts.put("pic", fieldVal);
			}else if(att.contains("entryId=")){
				atts.put("entryId", fieldVal);
			}else if(att.contains("ownerPic=")){
				atts.put("ownerPic", fieldVal);
			}else if(att.contains("content=")){
				atts.put("content", fieldVal);
			}else if(att.contains("time=")){
				atts.put("time", fieldVal);
			}else if(att.contains("price=")){
				atts.put("price", fieldVal);
			}else if(att.contains("fromPic=")){
				atts.put("fromPic", fieldVal);
			}else if(att.contains("feedType=")){
				atts.put("feedType", fieldVal);
			}else if(att.contains("name=")){
				atts.put("name", fieldVal);
			}else if(att.contains("owner=")){
				atts.put("owner", fieldVal);
			}else if(att.contains("largePic=")){
				atts.put("largePic", fieldVal);
			}else{
				throw new RuntimeException("Unknown field " + att);
			}
		}
		return atts;
	}
	/**
	 * Same pattern as type 7, without the from, fromId, fromPic and reason keys; every value stays
	 * a string.
	 */
	private static Map<String, Object> getAttsMapType1(String input){
		Map<String,Object> atts = new HashMap<String,Object>();
		String[] attsArray = input.split(", (?=\\w+=)");
		for(String att : attsArray){
			String fieldVal = att.substring(att.indexOf('=')+1);
			if(att.contains("smallPic=")){
				atts.put("smallPic", fieldVal);
			}else if(att.contains("ownerId=")){
				atts.put("ownerId", fieldVal);
			}else if(att.contains("largePicHeight=")){
				atts.put("largePicHeight", fieldVal);
			}else if(att.contains("smallPicHeight=")){
				atts.put("smallPicHeight", fieldVal);
			}else if(att.contains("pic=")){
				atts.put("pic", fieldVal);
			}else if(att.contains("entryId=")){
				atts.put("entryId", fieldVal);
			}else if(att.contains("ownerPic=")){
				atts.put("ownerPic", fieldVal);
			}else if(att.contains("content=")){
				atts.put("content", fieldVal);
			}else if(att.contains("time=")){
				atts.put("time", fieldVal);
			}else if(att.contains("price=")){
				atts.put("price", fieldVal);
			}else if(att.contains("feedType=")){
				atts.put("feedType", fieldVal);
			}else if(att.contains("name=")){
				atts.put("name", fieldVal);
			}else if(att.contains("owner=")){
				atts.put("owner", fieldVal);
			}else if(att.contains("largePic=")){
				atts.put("largePic", fieldVal);
			}else{
				throw new RuntimeException("Unknown field " + att);
			}
		}
		return atts;
	}
	/**
	 * Type 2 accepts only content, owner, ownerId, ownerPic, pic, entryId, time and feedType.
	 */
	private static Map<String, Object> getAttsMapType2(String input){
		Map<String,Object> atts = new HashMap<String,Object>();
		String[] attsArray = input.split(", (?=\\w+=)");
		for(String att : attsArray){
			String fieldVal = att.substring(att.indexOf('=')+1);
			if(att.contains("content=")){
				atts.put("content", fieldVal);
			}else if(att.contains("ownerId=")){
				atts.put("ownerId", fieldVal);
			}else if(att.contains("pic=")){
				atts.put("pic", fieldVal);
			}else if(att.contains("entryId=")){
				atts.put("entryId", fieldVal);
			}else if(att.contains("ownerPic=")){
				atts.put("ownerPic", fieldVal);
			}else if(att.contains("time=")){
				atts.put("time", fieldVal);
			}else if(att.contains("feedType=")){
				atts.put("feedType", fieldVal);
			}else if(att.contains("owner=")){
				atts.put("owner", fieldVal);
			}else{
				throw new RuntimeException("Unknown field " + att);
			}
		}
		return atts;
	}
	/**
	 * Type 5 describes a target user through to, toId and toPic, with followNum, likeNum and
	 * fansNum counts, all kept as strings.
	 */
	private static Map<String, Object> getAttsMapType5(String input){
		Map<String,Object> atts = new HashMap<String,Object>();
		String[] attsArray = input.split(", (?=\\w+=)");
		for(String att : attsArray){
			String fieldVal = att.substring(att.indexOf('=')+1);
			if(att.contains("content=")){
				atts.put("content", fieldVal);
			}else if(att.contains("followNum=")){
				atts.put("followNum", fieldVal);
			}else if(att.contains("to=")){
				atts.put("to", fieldVal);
			}else if(att.contains("time=")){
				atts.put("time", fieldVal);
			}else if(att.contains("likeNum=")){
				atts.put("likeNum", fieldVal);
			}else if(att.contains("toId=")){
				atts.put("toId", fieldVal);
			}else if(att.contains("feedType=")){
				atts.put("feedType", fieldVal);
			}else if(att.contains("ownerId=")){
				atts.put("ownerId", fieldVal);
			}else if(att.contains("owner=")){
				atts.put("owner", fieldVal);
			}else if(att.contains("fansNum=")){
				atts.put("fansNum", fieldVal);
			}else if(att.contains("toPic=")){
				atts.put("toPic", fieldVal);
			}else if(att.contains("ownerPic=")){
				atts.put("ownerPic", fieldVal);
			}else{
				throw new RuntimeException("Unknown field " + att);
			}
		}
		return atts;
	}
	/**
	 * Type 4 is the only set so far where one value, fwdUsers, is turned into a List of Long
	 * instead of a string.
	 */
	private static Map<String, Object> getAttsMapType4(String input){
		Map<String,Object> atts = new HashMap<String,Object>();
		String[] attsArray = input.split(", (?=\\w+=)");
		for(String att : attsArray){
			String fieldVal = att.substring(att.indexOf('=')+1);
			if(att.contains("fromId=")){
				atts.put("fromId", fieldVal);
			}else if(att.contains("reason=")){
				atts.put("reason", fieldVal);
			}else if(att.contains("ownerId=")){
				atts.put("ownerId", fieldVal);
			}else if(att.contains("fwdUsers=")){
				// Example: "[12, 34, x]" loses its brackets to become "12, 34, x". Splitting on
				// "," and trimming then gives 12 and 34, and "x" is dropped.
				String users = fieldVal.substring(1,fieldVal.length()-1);
				String[] usersArray = users.split(",");
				List<Long> usersList = new ArrayList<Long>();
				for(String user:usersArray){
					try{
						// Tokens that are not numbers are skipped, so "[]" gives an empty list and
						// not an error.
						usersList.add(Long.valueOf(user.trim()));
					}catch(NumberFormatException e){
						// ignore;
					}
				}
				 atts.put("fwdUsers", usersList);
			}else if(att.contains("from=")){
				atts.put("from", fieldVal);
			}else if(att.contains("pic=")){
				atts.put("pic", fieldVal);
			}else if(att.contains("ownerPic=")){
				atts.put("ownerPic", fieldVal);
			}else if(att.contains("entryId=")){
				atts.put("entryId", fieldVal);
			}else if(att.contains("content=")){
				atts.put("content", fieldVal);
			}else if(att.contains("time=")){
				atts.put("time", fieldVal);
			}else if(att.contains("fromPic=")){
				atts.put("fromPic", fieldVal);
			}else if(att.contains("feedType=")){
				atts.put("feedType", fieldVal);
			}else if(att.contains("owner=")){
				atts.put("owner", fieldVal);
			}else{
				throw new RuntimeException("Unknown field " + att);
			}
		}
		return atts;
	}
	/**
	 * Type 3 accepts the type 7 keys plus fwdUsers, which it parses into a List of Long the same
	 * way as type 4.
	 */
	private static Map<String, Object> getAttsMapType3(String input){
		Map<String,Object> atts = new HashMap<String,Object>();
		String[] attsArray = input.split(", (?=\\w+=)");
		for(String att : attsArray){
			String fieldVal = att.substring(att.indexOf('=')+1);
			if(att.contains("smallPic=")){
				atts.put("smallPic", fieldVal);
			}else if(att.contains("fromId=")){
				atts.put("fromId", fieldVal);
			}else if(att.contains("reason=")){
				atts.put("reason", fieldVal);
			}else if(att.contains("ownerId=")){
				atts.put("ownerId", fieldVal);
			}else if(att.contains("fwdUsers=")){
				String users = fieldVal.substring(1,fieldVal.length()-1);
				String[] userIds = users.split(",");
				List<Long> userIdList = new ArrayList<Long>();
				for(String userId : userIds){
					// This catches any Exception, not only NumberFormatException, so any token
					// that fails conversion is just left out of the list.
					try{
						userIdList.add(Long.valueOf(userId.trim()));
					}catch(Exception e){
						
					}
				}
				atts.put("fwdUsers", userIdList);
			}else if(att.contains("largePicHeight=")){
				atts.put("largePicHeight", fieldVal);
			}else if(att.contains("smallPicHeight=")){
				atts.put("smallPicHeight", fieldVal);
			}else if(att.contains("from=")){
				atts.put("from", fieldVal);
			}else if(att.contains("pic=")){
				atts.put("pic", fieldVal);
			}else if(att.contains("entryId=")){
				atts.put("entryId", fieldVal);
			}else if(att.contains("ownerPic=")){
				atts.put("ownerPic", fieldVal);
			}else if(att.contains("content=")){
				atts.put("content", fieldVal);
			}else if(att.contains("time=")){
				atts.put("time", fieldVal);
			}else if(att.contains("price=")){
				atts.put("price", fieldVal);
			}else if(att.contains("fromPic=")){
				atts.put("fromPic", fieldVal);
			}else if(att.contains("feedType=")){
				atts.put("feedType", fieldVal);
			}else if(att.contains("name=")){
				atts.put("name", fieldVal);
			}else if(att.contains("owner=")){
				atts.put("owner", fieldVal);
			}else if(att.contains("largePic=")){
				atts.put("largePic", fieldVal);
			}else{
				throw new RuntimeException("Unknown field " + att);
			}
		}
		return atts;
	}
}
