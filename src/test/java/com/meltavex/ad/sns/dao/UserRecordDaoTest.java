/*
 * Checks the small per-user DAOs against documents inserted directly with a userId. It covers
 * lookups by that id, lookups for an absent id, and saving a fresh entity, which is then found
 * under its default userId 0. It also covers token status and bind flags, and the ids and deletion
 * of timing tasks.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.meltavex.ad.sns.data.AtInfoQueue;
import com.meltavex.ad.sns.data.PageLayerInfo;
import com.meltavex.ad.sns.data.QQToken;
import com.meltavex.ad.sns.data.SinaToken;
import com.meltavex.ad.sns.data.StarRecommandInfo;
import com.meltavex.ad.sns.data.TimingTask;
import com.meltavex.ad.sns.data.Visual;

public class UserRecordDaoTest extends DaoTestBase {

	@Test
	public void recordsAreSavedAndFoundByUserId() {
		// Inserts one raw document with userId 7 for each entity type read below.
		for (Class<?> entity : new Class<?>[] { AtInfoQueue.class, PageLayerInfo.class, Visual.class, StarRecommandInfo.class }) {
			insert(entity, "userId", 7L);
		}
		AtInfoQueueDao atDao = ctx.getBean(AtInfoQueueDao.class);
		PageLayerInfoDao layerDao = ctx.getBean(PageLayerInfoDao.class);
		VisualDao visualDao = ctx.getBean(VisualDao.class);
		StarRecommandInfoDao starDao = ctx.getBean(StarRecommandInfoDao.class);
		assertNotNull(atDao.getAtInfoQueue(7));
		assertNull(atDao.getAtInfoQueue(8));
		// The page layer and star recommend lookups report presence as a boolean instead of
		// returning the record.
		assertTrue(layerDao.getAttentionInfo(7));
		assertFalse(layerDao.getAttentionInfo(8));
		assertNotNull(visualDao.get(7));
		assertNull(visualDao.get(8));
		assertTrue(starDao.getStarRecommandInfo(7));
		assertFalse(starDao.getStarRecommandInfo(8));

		assertTrue(atDao.addAtInfoQueue(new AtInfoQueue()));
		layerDao.addAttentionInfo(new PageLayerInfo());
		visualDao.save(new Visual());
		starDao.saveStarRecommandInfo(new StarRecommandInfo());
		// The fresh entities were saved with userId 0, so they are found under 0.
		assertNotNull(atDao.getAtInfoQueue(0));
		assertTrue(layerDao.getAttentionInfo(0));
		assertNotNull(visualDao.get(0));
		assertTrue(starDao.getStarRecommandInfo(0));
	}

	@Test
	public void tokensExpireAndBindByUserId() {
		insert(QQToken.class, "userId", 7L, "status", 0, "isBind", 0);
		insert(SinaToken.class, "userId", 7L, "status", 0, "isBind", 1);
		QQTokenDao qq = ctx.getBean(QQTokenDao.class);
		SinaTokenDao sina = ctx.getBean(SinaTokenDao.class);
		// setExpire sets status to 1, and setIsBind stores the flag as 1 or 0, as read back from
		// the raw documents.
		qq.setExpire(7);
		qq.setIsBind(7, true);
		sina.setExpire(7);
		sina.setIsBind(7, false);
		assertEquals(1, stored(QQToken.class, "userId", 7L).get("status"));
		assertEquals(1, stored(QQToken.class, "userId", 7L).get("isBind"));
		assertEquals(1, stored(SinaToken.class, "userId", 7L).get("status"));
		assertEquals(0, stored(SinaToken.class, "userId", 7L).get("isBind"));
		assertNotNull(qq.get(7));
		assertNull(sina.get(8));

		qq.save(new QQToken());
		sina.save(new SinaToken());
		assertNotNull(qq.get(0));
		assertNotNull(sina.get(0));
	}

	@Test
	public void timingTasksGetAnIdAndAreListedByUser() {
		TimingTaskDao dao = ctx.getBean(TimingTaskDao.class);
		long taskId = dao.saveTask(new TimingTask());
		// saveTask returns the id it generated for the task, which is 19 digits long.
		assertEquals(19, String.valueOf(taskId).length());
		insert(TimingTask.class, "taskId", 5L, "userId", 7L);
		insert(TimingTask.class, "taskId", 6L, "userId", 7L);
		assertEquals(2, dao.getTimingTask(7).size());
		dao.delTask(5);
		assertEquals(1, dao.getTimingTask(7).size());
		// The saved task kept userId 0, so once it is deleted by its id, user 0 has no tasks.
		dao.delTask(taskId);
		assertEquals(0, dao.getTimingTask(0).size());
	}
}
