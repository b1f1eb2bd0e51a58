/*
 * Admin-facing deletions of statuses, goods, feeds, comments and messages, plus a head-picture
 * reset, all done through injected DAOs. Each admin method logs the admin's id and name, does its
 * work inside one try block, and returns a JSON object from writeJsonOk (code 0) or writeJsonError
 * (code 2) when anything throws. Statuses and goods are fetched first so the owner's copy can be
 * removed before the entity is gone. Afterwards a chain step scans recent feeds of fixed types and
 * deletes those whose contentId matches. The chain steps catch and log their own errors, so a
 * failed cleanup still lets the admin call report success.
 */
package com.meltavex.ad.guangjie.service;

import com.meltavex.ad.sns.dao.CombiCommentsDao;
import com.meltavex.ad.sns.dao.CommentDao;
import com.meltavex.ad.sns.dao.FeedDao;
import com.meltavex.ad.sns.dao.GoodsDao;
import com.meltavex.ad.sns.dao.MessageDao;
import com.meltavex.ad.sns.dao.StatusDao;
import com.meltavex.ad.sns.dao.UserDao;
import com.meltavex.ad.sns.data.CombiComments;
import com.meltavex.ad.sns.data.Comment;
import com.meltavex.ad.sns.data.Feed;
import com.meltavex.ad.sns.data.Goods;
import com.meltavex.ad.sns.data.Message;
import com.meltavex.ad.sns.data.Status;
import com.meltavex.ad.sns.data.UserAbsInfo;
import com.evvotec.xce.feed.FeedLogicAdapter;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose DAOs are injected into fields, which is why the public no-arg constructor is
 * enough to build it.
 */
@Service
public class DeleteService {

  private static final Log LOG = LogFactory.getLog(DeleteService.class);
  /**
   * Passed with offset 0 to every getFeedListByType call in the chain cleanups, so each feed type
   * is read with the same window.
   */
  private static final int FEED_LOOK_BACK_SIZE = 200;

  @Autowired
  private StatusDao statusDao;
  @Autowired
  private GoodsDao goodsDao;
  @Autowired
  private FeedDao feedDao;
  @Autowired
  private CommentDao commentDao;
  @Autowired
  private CombiCommentsDao combiCommentsDao;
  @Autowired
  private MessageDao msgDao;
  @Autowired
  private UserDao userDao;

  public DeleteService() {
  }

  public JSONObject adminDeleteStatus(long statusId, int adminID, String adminName) {
    LOG.debug("delete status " + statusId + " by admin(id:" + adminID + ",name:" + adminName + ")");
    try {
      // Read before deleting because the owner id is needed for userDao.delStatus. A missing
      // status skips both deletes but still runs the feed chain.
      Status status = statusDao.getStatus(statusId);
      if (status != null) {
        statusDao.delStatus(statusId);
        userDao.delStatus(status.getOwnerId(), statusId);
      }
      // Runs even when the status was not found, so feeds pointing at an already removed status
      // are still cleared.
      deleteStatusChain(statusId);
      return writeJsonOk();
    } catch (Exception ex) {
      LOG.debug("delete status " + statusId + " by admin failed.", ex);
      return writeJsonError(2, "服务器错误");
    }
  }

  public JSONObject adminDeleteGoods(long goodsId, int adminID, String adminName) {
    LOG.debug("delete goods " + goodsId + " by admin(id:" + adminID + ",name:" + adminName + ")");
    try {
      // Same order as for statuses: the owner id comes from the loaded goods, and the source-based
      // feed removal runs only when the goods existed.
      Goods goods = goodsDao.getGoods(goodsId);
      if (goods != null) {
        goodsDao.delGoods(goodsId);
        userDao.delGoods(goods.getOwnerId(), goodsId);
        // 移除以该商品为来源的新鲜事
        FeedLogicAdapter.getInstance().removeFeedBySource(goodsId, 9102);
        FeedLogicAdapter.getInstance().removeFeedBySource(goodsId, 9103);
      }
      // deleteGoodsChain logs its own failures, so reaching writeJsonOk does not prove every
      // matching feed was removed.
      deleteGoodsChain(goodsId);
      return writeJsonOk();
    } catch (Exception ex) {
      LOG.debug("delete goods " + goodsId + " by admin failed.", ex);
      return writeJsonError(2, "服务器错误");
    }
  }

  public JSONObject adminDeleteFeed(long feedId, int adminID, String adminName) {
    LOG.debug("delete feed " + feedId + " by admin(id:" + adminID + ",name:" + adminName + ")");
    try {
      Feed feed = feedDao.getFeed(feedId);
      if (feed != null) {
        // Only the feed itself is deleted; no owner or chain cleanup runs for feeds.
        feedDao.delFeed(feedId);
      }
      return writeJsonOk();
    } catch (Exception ex) {
      LOG.debug("delete feed " + feedId + " by admin failed.", ex);
      return writeJsonError(2, "服务器错误");
    }
  }

  public JSONObject adminDeleteComment(long commentId, int adminID, String adminName) {
    LOG.debug("delete comment " + commentId + " by admin(id:" + adminID + ",name:" + adminName + ")");
    try {
      Comment comment = commentDao.getComment(commentId);
      if (comment != null) {
        // The comment's id is held in the CombiComments list of its contentId. It is dropped there
        // and saved back before the comment record is deleted.
        CombiComments ccs = combiCommentsDao.getCombiComments(comment.getContentId());
        if (ccs != null) {
          List<Long> cs = ccs.getComments();
          if (cs != null) {
            // commentId is a long, which cannot convert to int implicitly, so it boxes to Long and
            // List.remove(Object) drops only the first equal entry.
            cs.remove(commentId);
            ccs.setComments(cs);
            combiCommentsDao.addCombiComments(ccs);
          }
        }
        commentDao.delComment(commentId);
      }

      return writeJsonOk();
    } catch (Exception ex) {
      LOG.debug("delete comment " + commentId + " by admin failed.", ex);
      return writeJsonError(2, "服务器错误");
    }
  }

  public JSONObject adminDeleteMessage(long msgId, int adminID, String adminName) {
    LOG.debug("delete message " + msgId + " by admin(id:" + adminID + ",name:" + adminName + ")");
    try {
      Message msg = msgDao.getMessageById(msgId);
      if (msg != null) {
        msgDao.deleteMessage(msgId);
      }
      return writeJsonOk();
    } catch (Exception ex) {
      LOG.debug("delete message " + msgId + " by admin failed.", ex);
      return writeJsonError(2, "服务器错误");
    }
  }

  public JSONObject adminDeleteHeadPic(long userId, int adminID, String adminName) {
    LOG.debug("delete head image of" + userId + " by admin(id:" + adminID + ",name:" + adminName + ")");
    try {
      // A user with no UserAbsInfo makes the calls below throw, and the catch turns that into
      // error code 2.
      UserAbsInfo uai = userDao.getUserAbs(userId);
      // Each picture field is overwritten with its paired getRenren* value from the same object,
      // then the whole UserAbsInfo is written back.
      uai.setTinyPic(uai.getRenrenTinyPic());
      uai.setLargeHead(uai.getRenrenLargeHead());
      uai.setMainPic(uai.getRenrenMainPic());
      userDao.updateUserAbsInfo(userId, uai);
      return writeJsonOk();
    } catch (Exception ex) {
      LOG.debug("delete head image of " + userId + " by admin failed.", ex);
      return writeJsonError(2, "服务器错误");
    }
  }

  /**
   * Collects feed ids of types 2 and 4 whose contentId equals statusId. Example: a matching feed
   * outside the FEED_LOOK_BACK_SIZE window of its type is not returned and stays.
   */
  private void deleteStatusChain(long statusId) {
    LOG.debug("deleteStatusChain in DeleteService");
    try {
      List<Feed> postExpFeeds = feedDao.getFeedListByType(2, 0, FEED_LOOK_BACK_SIZE);
      List<Feed> fwdExpFeeds = feedDao.getFeedListByType(4, 0, FEED_LOOK_BACK_SIZE);
      List<Long> toBeDelete = new ArrayList<Long>();
      for (Feed f : postExpFeeds) {
        if (statusId == f.getContentId()) {
          toBeDelete.add(f.getFeedId());
        }
      }
      for (Feed f : fwdExpFeeds) {
        if (statusId == f.getContentId()) {
          toBeDelete.add(f.getFeedId());
        }
      }
      deleteFeedList(toBeDelete);
    } catch (Exception ex) {
      LOG.error("Error in deleteStatusChain in DeleteService", ex);
    }
    return;
  }

  /**
   * Same scan as deleteStatusChain, over feed types 1, 3 and 7 matched against goodsId.
   */
  private void deleteGoodsChain(long goodsId) {
    LOG.debug("deleteGoodsChain in DeleteService");
    try {
      List<Feed> postGoodsFeeds = feedDao.getFeedListByType(1, 0, FEED_LOOK_BACK_SIZE);
      List<Feed> fwdGoodsFeeds = feedDao.getFeedListByType(3, 0, FEED_LOOK_BACK_SIZE);
      List<Feed> likeGoodsFeeds = feedDao.getFeedListByType(7, 0, FEED_LOOK_BACK_SIZE);
      List<Long> toBeDelete = new ArrayList<Long>();
      for (Feed f : postGoodsFeeds) {
        if (goodsId == f.getContentId()) {
          toBeDelete.add(f.getFeedId());
        }
      }
      for (Feed f : fwdGoodsFeeds) {
        if (goodsId == f.getContentId()) {
          toBeDelete.add(f.getFeedId());
        }
      }
      for (Feed f : likeGoodsFeeds) {
        if (goodsId == f.getContentId()) {
          toBeDelete.add(f.getFeedId());
        }
      }
      deleteFeedList(toBeDelete);
    } catch (Exception ex) {
      LOG.error("Error in deleteGoodsChain in DeleteService", ex);
    }
    return;
  }

  /**
   * Deletes ids in list order. If one delFeed throws, the rest are skipped and the calling chain
   * method logs the error.
   */
  private void deleteFeedList(List<Long> feedList) {
    for (Long fid : feedList) {
      feedDao.delFeed(fid);
    }
    return;
  }

  /**
   * Code 0 is the success value; writeJsonError is called with code 2 for server errors.
   */
  private JSONObject writeJsonOk() {
    JSONObject json = new JSONObject();
    json.put("code", 0);
    json.put("msg", "操作成功");
    return json;
  }

  private JSONObject writeJsonError(final int code, final String msg) {
    JSONObject json = new JSONObject();
    json.put("code", code);
    json.put("msg", msg);
    return json;
  }

}
