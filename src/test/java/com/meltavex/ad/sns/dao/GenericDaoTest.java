/*
 * Checks six DAO beans, each cast to the Morphia DAO type, by saving one entity of the bean's
 * type, reading it back by its ObjectId and counting. A count of 1 for each DAO requires its
 * collection to start empty. The final lookup checks that the topics list of the UserTopic
 * survives storage.
 */
package com.meltavex.ad.sns.dao;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bson.types.ObjectId;
import org.junit.Test;

import com.google.code.morphia.dao.DAO;
import com.meltavex.ad.sns.data.FacialMaskTopic;
import com.meltavex.ad.sns.data.StarChannelWhiteList;
import com.meltavex.ad.sns.data.TopicContent;
import com.meltavex.ad.sns.data.TopicStatus;
import com.meltavex.ad.sns.data.TopicUser;
import com.meltavex.ad.sns.data.UserTopic;

public class GenericDaoTest extends DaoTestBase {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void eachGenericDaoStoresItsOwnEntity() {
		UserTopic userTopic = new UserTopic();
		userTopic.setUserId(7);
		userTopic.getTopics().add(3L);
		// Each row pairs a DAO bean class with a new entity of the type it stores; the raw DAO
		// type lets one loop handle all six.
		Object[][] cases = { { TopicStatusDao.class, new TopicStatus() }, { TopicUserDao.class, new TopicUser() },
				{ TopicContentDao.class, new TopicContent() }, { FacialMaskDao.class, new FacialMaskTopic() },
				{ StarChannelWhiteListDao.class, new StarChannelWhiteList() }, { UserTopicDao.class, userTopic } };
		for (Object[] c : cases) {
			DAO dao = (DAO) ctx.getBean((Class<?>) c[0]);
			ObjectId id = (ObjectId) dao.save(c[1]).getId();
			assertEquals(c[1].getClass(), dao.get(id).getClass());
			assertEquals(1, dao.count());
		}
		assertEquals(Arrays.asList(3L), ctx.getBean(UserTopicDao.class).findOne("userId", 7L).getTopics());
	}
}
