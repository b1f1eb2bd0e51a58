/*
 * Replays a log of feed records: main reads each line, cuts out the bracketed text of a logged
 * Feed, and passes it to buildFeed, which rebuilds a Feed from its key=value text. buildFeed
 * parses the top-level fields itself, then picks one of seven getAttsMapType parsers by the parsed
 * type to turn the brace-enclosed atts text into a map; each parser throws on any key it does not
 * list. If the rebuilt feed passes a length check against the log text, main reloads the stored
 * feed by feedId through the FeedDao bean and writes that feed's type into atts.feedType. Lines
 * are handled strictly one at a time, and any exception that reaches main ends the run.
 */
package com.meltavex.ad.guangjie.service;

import com.meltavex.ad.sns.dao.FeedDao;
import com.meltavex.ad.sns.data.Feed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Maintest {
    public static void main(String args[]) {
        ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext-service-rp.xml");

        // getBean throws if no feedDao bean is defined, and since this is outside the try blocks
        // that exception leaves main.
        System.out.println(context.getBean("feedDao"));
        FeedDao dao = (FeedDao) context.getBean("feedDao");

        if (dao == null) {
            System.out.println("feed dao is null.");
            return;
        }

        // Only isr is a managed resource; closing it also closes the file stream that br reads
        // through. The file is decoded as UTF-8.
        try (InputStreamReader isr = new InputStreamReader(
                    new FileInputStream(
                            "D:\\devuser\\error_feed_log\\error_feed_log_75.log"),
                    "UTF-8")) {
            BufferedReader br = new BufferedReader(isr);
            String line = br.readLine();
            // Reading stops at end of file or at the first empty line, so records after a blank
            // line are never processed.
            while (line != null && line.length() > 0) {
                // Deletion entries carry no feed to rebuild, so they are skipped; the next line
                // must be read before continue, or the loop would test the same line forever.
                if (line.contains("del Feed by feedId")) {
                    line = br.readLine();
                    continue;
                }
                // value spans from the first '[' to the last ']', so nested brackets such as a tos
                // list stay inside it: "x Feed [atts={a=1}, type=7] y" gives "atts={a=1}, type=7".
                // A line without ']' makes substring throw, which ends the run through the outer
                // catch.
                int start = line.indexOf('[');
                int end = line.lastIndexOf(']');
                String value = line.substring(start + 1, end);
                System.out.println("Feeds from file: Feed [" + value + "]");
                Feed f = buildFeed(value);
                System.out.println("Feeds from code: " + f.toString());
                // The next line is read before the check and update, which only use f from here
                // on.
                line = br.readLine();

                // The log form "Feed [" + value + "]" is value.length() + 7 characters long (6 for
                // the prefix, 1 for the closing bracket). A rebuilt feed whose toString has
                // another length throws before any update for this line, and the outer catch then
                // ends the run.
                if (f.toString().length() != value.length() + 7)
                    throw new RuntimeException("build feed error : " + f);

                try {
                    // The feed stored under the parsed feedId is reloaded, and that stored feed's
                    // own type, not the one parsed from the log, is written into the nested
                    // atts.feedType field by its id.
                    Feed feed = dao.getFeed(f.getFeedId());
                    dao.updateFeed(feed.getId(), "atts.feedType", feed.getType());
                } catch (Exception e) {
                    // Any failure in the lookup or update prints the trace and returns, so the
                    // lines after it are left unprocessed.
                    e.printStackTrace();
                    return;
                }
            }
        } catch (Exception e) {
            // Parse errors, the length check and I/O errors all arrive here; the trace is printed
            // and main returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds a Feed from the text between the log's brackets. atts is the text between the first
     * '{' and the last '}', and only the text from two characters past that '}' is read as
     * top-level fields, so anything placed before atts is not read. For "atts={content=hi},
     * feedId=9, type=2" the fields are " feedId=9" and "type=2", and "content=hi" goes to
     * getAttsMapType2. A value without braces makes substring throw; types other than 10, 7, 1, 2,
     * 5, 4 and 3 leave atts unset.
     */
    private static Feed buildFeed(String value) {

        int start = value.indexOf("{");
        int end = value.lastIndexOf('}');

        String atts = value.substring(start + 1, end);
        String fieldsStr = value.substring(end + 2);
        // The lookahead split keeps ", " inside a value: "desc=a, b, type=1" gives "desc=a, b" and
        // "type=1".
        String[] fields = fieldsStr.split(", (?=\\w+=)");
        Feed f = new Feed();

        for (String field : fields) {

            // When nothing follows atts, fieldsStr is empty and splits to a single empty string,
            // which this test skips.
            if (field != null && field.length() > 0) {

                // The value is everything after the first '='. Numeric fields throw
                // NumberFormatException on non-numeric text, and that ends the run.
                String fieldVal = field.substring(field.indexOf('=') + 1);

                // Keys are matched with contains on the whole entry, value included, so the first
                // branch whose key text appears anywhere in it wins. Matching is case-sensitive,
                // which keeps "contentId=", "feedId=" and "ownerId=" out of the "id=" branch.
                if (field.contains("contentId=")) {
                    f.setContentId(Long.valueOf(fieldVal));
                } else if (field.contains("contentType=")) {
                    f.setContentType(Integer.valueOf(fieldVal));
                } else if (field.contains("desc=")) {
                    // The literal text null, even with surrounding spaces, becomes a real null
                    // desc; any other text is kept untrimmed.
                    f.setDesc(fieldVal.trim().equals("null") ? null : fieldVal);
                } else if (field.contains("feedId=")) {
                    f.setFeedId(Long.valueOf(fieldVal));
                } else if (field.contains("fwdNum=")) {
                    f.setFwdNum(Integer.valueOf(fieldVal));
                } else if (field.contains("ownerId=")) {
                    f.setOwnerId(Long.valueOf(fieldVal));
                } else if (field.contains("replyNum=")) {
                    f.setReplyNum(Integer.valueOf(fieldVal));
                } else if (field.contains("type=")) {
                    f.setType(Integer.valueOf(fieldVal));
                } else if (field.contains("id=")) {
                    // the id field is ignored
                } else {
                    // Any unlisted key aborts the whole run, so a new Feed field needs its own
                    // branch above this one.
                    throw new RuntimeException("Unknown field" + field);
                }
            }
        }

        // write atts
        if (f.getType() == 10) {
            f.setAtts(getAttsMapType10(atts));
        } else if (f.getType() == 7) {
            f.setAtts(getAttsMapType7(atts));
        } else if (f.getType() == 1) {
            f.setAtts(getAttsMapType1(atts));
        } else if (f.getType() == 2) {
            f.setAtts(getAttsMapType2(atts));
        } else if (f.getType() == 5) {
            f.setAtts(getAttsMapType5(atts));
        } else if (f.getType() == 4) {
            f.setAtts(getAttsMapType4(atts));
        } else if (f.getType() == 3) {
            f.setAtts(getAttsMapType3(atts));
        }

        return f;
    }

    /**
     * Parses type-10 atts: a bracketed list of recipients ("tos") followed
     * by plain key=value pairs.
     */
    private static Map<String, Object> getAttsMapType10(String input) {

        Map<String, Object> atts = new HashMap<String, Object>();
        List<Map<String, String>> tos = new ArrayList<Map<String, String>>();
        // The recipient list is the span from the first '[' to the last ']', so atts without
        // brackets make substring throw. inputWithoutTos is the same text with that span and its
        // brackets removed: "content=x, tos=[{id=1}], tosNum=1" becomes "content=x, tos=,
        // tosNum=1".
        int start = input.indexOf('[');
        int end = input.lastIndexOf(']');
        String tosPart = input.substring(start + 1, end);
        String inputWithoutTos = input.substring(0, start) + input.substring(end + 1); 
        
        // Entries are split at "}, {", so "{id=1, name=a}, {id=2, name=b}" gives "{id=1, name=a"
        // and "id=2, name=b}"; the trailing '}' on the last entry is stripped below.
        String[] tosArray = tosPart.split("}, \\{");
        for (String toEntry : tosArray) {
            if (toEntry.startsWith("\\{")) {
                toEntry = toEntry.substring(1);
            } else {
                if (toEntry.endsWith("}")){
                    toEntry = toEntry.substring(0, toEntry.length() - 1);
                }
            }
            
            String[] toArray = toEntry.split(", (?=\\w+=)");
            Map<String, String> to = new HashMap<String, String>();
            // Each recipient becomes its own map of strings under the keys id, name and pic,
            // tested in that order by substring; any other key throws.
            for (String toField : toArray) {
                String fieldVal = toField.substring(toField.indexOf('=') + 1);
                if (toField.contains("id=")) {
                    to.put("id", fieldVal);
                } else if (toField.contains("name=")) {
                    to.put("name", fieldVal);
                } else if (toField.contains("pic=")) {
                    to.put("pic", fieldVal);
                } else {
                    throw new RuntimeException("Unknown field " + toField);
                }
            }
            tos.add(to);
        }
        atts.put("tos", tos);
        
        // The remaining pairs are stored as strings. The leftover "tos=" entry falls through to
        // the "tos" branch and is ignored, while "tosNum=" is caught earlier because it is tested
        // first.
        String[] otherAttsArray = inputWithoutTos.split(", (?=\\w+=)");
        for (String otherAtt: otherAttsArray) {
            String fieldVal = otherAtt.substring(otherAtt.indexOf('=') + 1);
            if(otherAtt.contains("content=")) {
                atts.put("content", fieldVal);
            } else if (otherAtt.contains("time=")) {
                atts.put("time", fieldVal);
            } else if (otherAtt.contains("friNum=")) {
                atts.put("friNum", fieldVal);
            } else if (otherAtt.contains("feedType=")) {
                atts.put("feedType", fieldVal);
            } else if (otherAtt.contains("ownerId=")) {
                atts.put("ownerId", fieldVal);
            } else if (otherAtt.contains("owner=")) {
                atts.put("owner", fieldVal);
            } else if (otherAtt.contains("tosNum=")) {
                atts.put("tosNum", fieldVal);
            } else if (otherAtt.contains("ownerPic=")) {
                atts.put("ownerPic", fieldVal);
            } else if (otherAtt.contains("tos")) {
                // already parsed above
            } else {
                throw new RuntimeException("Unknown field " + otherAtt);
            }
        }
        
        return atts;
    }

    /**
     * Maps type-7 atts to string values under eighteen accepted keys; any other key throws.
     */
    private static Map<String, Object> getAttsMapType7(String input) {
        Map<String, Object> atts = new HashMap<String, Object>();
        // Splits only where a "key=" follows, so values containing ", " stay whole.
        String[] attrArray = input.split(", (?=\\w+=)");
        for (String attr : attrArray) {
            String fieldVal = attr.substring(attr.indexOf('=') + 1);
            if (attr.contains("smallPic=")) {
                atts.put("smallPic", fieldVal);
            } else if (attr.contains("fromId=")) {
                atts.put("fromId", fieldVal);
            } else if (attr.contains("reason=")) {
                atts.put("reason", fieldVal);
            } else if (attr.contains("ownerId=")) {
                atts.put("ownerId", fieldVal);
            } else if (attr.contains("largePicHeight=")) {
                atts.put("largePicHeight", fieldVal);
            } else if (attr.contains("smallPicHeight=")) {
                atts.put("smallPicHeight", fieldVal);
            } else if (attr.contains("from=")) {
                atts.put("from", fieldVal);
            } else if (attr.contains("pic=")) {
                atts.put("pic", fieldVal);
            } else if (attr.contains("entryId=")) {
                atts.put("entryId", fieldVal);
            } else if (attr.contains("ownerPic=")) {
                atts.put("ownerPic", fieldVal);
            } else if (attr.contains("content=")) {
                atts.put("content", fieldVal);
            } else if (attr.contains("time=")) {
                atts.put("time", fieldVal);
            } else if (attr.contains("price=")) {
                atts.put("price", fieldVal);
            } else if (attr.contains("fromPic=")) {
                atts.put("fromPic", fieldVal);
            } else if (attr.contains("feedType=")) {
                atts.put("feedType", fieldVal);
            } else if (attr.contains("name=")) {
                atts.put("name", fieldVal);
            } else if (attr.contains("owner=")) {
                atts.put("owner", fieldVal);
            } else if (attr.contains("largePic=")) {
                atts.put("largePic", fieldVal);
            } else {
                throw new RuntimeException("Unknown field " + attr);
            }
        }
        return atts;
    }    

    /**
     * Accepts the type-7 keys except fromId, reason, from and fromPic; any other key throws.
     */
    private static Map<String, Object> getAttsMapType1(String input) {
        Map<String, Object> atts = new HashMap<String, Object>();
        String[] attrArray = input.split(", (?=\\w+=)");
        for (String attr : attrArray) {
            String fieldVal = attr.substring(attr.indexOf('=') + 1);
            if (attr.contains("smallPic=")) {
                atts.put("smallPic", fieldVal);
            } else if (attr.contains("ownerId=")) {
                atts.put("ownerId", fieldVal);
            } else if (attr.contains("largePicHeight=")) {
                atts.put("largePicHeight", fieldVal);
            } else if (attr.contains("smallPicHeight=")) {
                atts.put("smallPicHeight", fieldVal);
            } else if (attr.contains("pic=")) {
                atts.put("pic", fieldVal);
            } else if (attr.contains("entryId=")) {
                atts.put("entryId", fieldVal);
            } else if (attr.contains("ownerPic=")) {
                atts.put("ownerPic", fieldVal);
            } else if (attr.contains("content=")) {
                atts.put("content", fieldVal);
            } else if (attr.contains("time=")) {
                atts.put("time", fieldVal);
            } else if (attr.contains("price=")) {
                atts.put("price", fieldVal);
            } else if (attr.contains("feedType=")) {
                // Unlike the other atts parsers, this one keeps feedType as an Integer, so a
                // non-numeric feedType throws here.
                atts.put("feedType", Integer.valueOf(fieldVal));
            } else if (attr.contains("name=")) {
                atts.put("name", fieldVal);
            } else if (attr.contains("owner=")) {
                atts.put("owner", fieldVal);
            } else if (attr.contains("largePic=")) {
                atts.put("largePic", fieldVal);
            } else {
                throw new RuntimeException("Unknown field " + attr);
            }
        }

        return atts;
    }

    /**
     * Accepts eight keys and keeps every value as a string; any other key throws.
     */
    private static Map<String, Object> getAttsMapType2(String input) {

        Map<String, Object> atts = new HashMap<String, Object>();
        String[] attrArray = input.split(", (?=\\w+=)");
        for (String attr : attrArray) {
            String fieldVal = attr.substring(attr.indexOf('=') + 1);
            if (attr.contains("content=")) {
                atts.put("content", fieldVal);
            } else if (attr.contains("ownerId=")) {
                atts.put("ownerId", fieldVal);
            } else if (attr.contains("pic=")) {
                atts.put("pic", fieldVal);
            } else if (attr.contains("entryId=")) {
                atts.put("entryId", fieldVal);
            } else if (attr.contains("ownerPic=")) {
                atts.put("ownerPic", fieldVal);
            } else if (attr.contains("time=")) {
                atts.put("time", fieldVal);
            } else if (attr.contains("feedType=")) {
                atts.put("feedType", fieldVal);
            } else if (attr.contains("owner=")) {
                atts.put("owner", fieldVal);
            } else {
                throw new RuntimeException("Unknown field " + attr);
            }
        }

        return atts;
    }

    /**
     * Accepts twelve keys and keeps every value as a string; "to=" does not match "toId=" or
     * "toPic=" entries, because those have a capital letter after "to".
     */
    private static Map<String, Object> getAttsMapType5(String input) {

        Map<String, Object> atts = new HashMap<String, Object>();
        String[] attrArray = input.split(", (?=\\w+=)");

        for (String attr : attrArray) {
            String fieldVal = attr.substring(attr.indexOf('=') + 1);
            if (attr.contains("content=")) {
                atts.put("content", fieldVal);
            } else if (attr.contains("followNum=")) {
                atts.put("followNum", fieldVal);
            } else if (attr.contains("to=")) {
                atts.put("to", fieldVal);
            } else if (attr.contains("time=")) {
                atts.put("time", fieldVal);
            } else if (attr.contains("likeNum=")) {
                atts.put("likeNum", fieldVal);
            } else if (attr.contains("toId=")) {
                atts.put("toId", fieldVal);
            } else if (attr.contains("feedType=")) {
                atts.put("feedType", fieldVal);
            } else if (attr.contains("ownerId=")) {
                atts.put("ownerId", fieldVal);
            } else if (attr.contains("owner=")) {
                atts.put("owner", fieldVal);
            } else if (attr.contains("fansNum=")) {
                atts.put("fansNum", fieldVal);
            } else if (attr.contains("toPic=")) {
                atts.put("toPic", fieldVal);
            } else if (attr.contains("ownerPic=")) {
                atts.put("ownerPic", fieldVal);
            } else {
                throw new RuntimeException("Unknown field " + attr);
            }
        }

        return atts;
    }

    /**
     * Like type 7 without the picture-size and price keys, plus fwdUsers, which becomes a list of
     * Longs.
     */
    private static Map<String, Object> getAttsMapType4(String input) {

        Map<String, Object> atts = new HashMap<String, Object>();
        String[] attrArray = input.split(", (?=\\w+=)");

        for (String attr : attrArray) {
            String fieldVal = attr.substring(attr.indexOf('=') + 1);
            if (attr.contains("fromId=")) {
                atts.put("fromId", fieldVal);
            } else if (attr.contains("reason=")) {
                atts.put("reason", fieldVal);
            } else if (attr.contains("ownerId=")) {
                atts.put("ownerId", fieldVal);
            } else if (attr.contains("fwdUsers=")) {
                // The lookahead split leaves "[11, 12]" whole, because "12]" is not followed by
                // '='. The first and last characters are dropped and the rest is split on commas
                // and trimmed, giving [11, 12]. "[]" leaves one empty string, which fails to parse
                // and is skipped, so the list comes out empty.
                String users = fieldVal.substring(1, fieldVal.length() - 1);
                String[] usersArray = users.split(",");
                List<Long> usersList = new ArrayList<Long>();
                for (String user : usersArray) {
                    try {
                        usersList.add(Long.valueOf(user.trim()));
                    } catch (NumberFormatException nfe) {
                        // skip entries that are not numeric ids
                    }
                }

                atts.put("fwdUsers", usersList);
            } else if (attr.contains("from=")) {
                atts.put("from", fieldVal);
            } else if (attr.contains("pic=")) {
                atts.put("pic", fieldVal);
            } else if (attr.contains("ownerPic=")) {
                atts.put("ownerPic", fieldVal);
            } else if (attr.contains("entryId=")) {
                atts.put("entryId", fieldVal);
            } else if (attr.contains("content=")) {
                atts.put("content", fieldVal);
            } else if (attr.contains("time=")) {
                atts.put("time", fieldVal);
            } else if (attr.contains("fromPic=")) {
                atts.put("fromPic", fieldVal);
            } else if (attr.contains("feedType=")) {
                atts.put("feedType", fieldVal);
            } else if (attr.contains("owner=")) {
                atts.put("owner", fieldVal);
            } else {
                throw new RuntimeException("Unknown field " + attr);
            }
        }

        return atts;
    }

    /**
     * Accepts the type-7 keys plus fwdUsers, which is parsed as in type 4.
     */
    private static Map<String, Object> getAttsMapType3(String input) {

        Map<String, Object> atts = new HashMap<String, Object>();
        String[] attrArray = input.split(", (?=\\w+=)");
        for (String attr : attrArray) {
            String fieldVal = attr.substring(attr.indexOf('=') + 1);
            if (attr.contains("smallPic=")) {
                atts.put("smallPic", fieldVal);
            } else if (attr.contains("fromId=")) {
                atts.put("fromId", fieldVal);
            } else if (attr.contains("reason=")) {
                atts.put("reason", fieldVal);
            } else if (attr.contains("ownerId=")) {
                atts.put("ownerId", fieldVal);
            } else if (attr.contains("fwdUsers=")) {

                String users = fieldVal.substring(1, fieldVal.length() - 1);
                String[] userIds = users.split(",");
                List<Long> userIdList = new ArrayList<Long>();
                for (String userId : userIds) {
                    try {
                        // Here any exception from a single id is swallowed, not only
                        // NumberFormatException, and that id is left out of the list.
                        userIdList.add(Long.valueOf(userId.trim()));
                    } catch (Exception ex) {
                        // skip entries that are not numeric ids
                    }
                }
                atts.put("fwdUsers", userIdList);
            } else if (attr.contains("largePicHeight=")) {
                atts.put("largePicHeight", fieldVal);
            } else if (attr.contains("smallPicHeight=")) {
                atts.put("smallPicHeight", fieldVal);
            } else if (attr.contains("from=")) {
                atts.put("from", fieldVal);
            } else if (attr.contains("pic=")) {
                atts.put("pic", fieldVal);
            } else if (attr.contains("entryId=")) {
                atts.put("entryId", fieldVal);
            } else if (attr.contains("ownerPic=")) {
                atts.put("ownerPic", fieldVal);
            } else if (attr.contains("content=")) {
                atts.put("content", fieldVal);
            } else if (attr.contains("time=")) {
                atts.put("time", fieldVal);
            } else if (attr.contains("price=")) {
                atts.put("price", fieldVal);
            } else if (attr.contains("fromPic=")) {
                atts.put("fromPic", fieldVal);
            } else if (attr.contains("feedType=")) {
                atts.put("feedType", fieldVal);
            } else if (attr.contains("name=")) {
                atts.put("name", fieldVal);
            } else if (attr.contains("owner=")) {
                atts.put("owner", fieldVal);
            } else if (attr.contains("largePic=")) {
                atts.put("largePic", fieldVal);
            } else {
                throw new RuntimeException("Unknown field " + attr);
            }
        }

        return atts;
    }    
    
}
