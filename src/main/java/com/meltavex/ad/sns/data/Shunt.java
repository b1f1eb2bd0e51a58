/*
 * Decides whether a caller, identified by a long id and an int number, falls into a traffic split
 * stored in the "shunt" collection. Two flags turn number matching and id matching on or off. The
 * static match checks numbers first and consults ids only when the number test did not succeed. A
 * null set counts as empty, so enabling a flag without filling its set never matches.
 */
package com.meltavex.ad.sns.data;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.Set;

import org.bson.types.ObjectId;

@Entity(value="shunt")
public class Shunt
{
	@Id
	private ObjectId id;
	
	/**
	 * A new instance has type "None" and both flags false, so match returns false for it whatever
	 * id and number are given.
	 */
	private String type = "None";
	private boolean byNumber = false;
	private boolean byId = false;
	private Set<Integer> numbers;
	private Set<Long> ids;
	
	public boolean isByNumber() {
		return byNumber;
	}

	public void setByNumber(boolean byNumber) {
		this.byNumber = byNumber;
	}
	
	public boolean isById() {
		return byId;
	}

	public void setById(boolean byId) {
		this.byId = byId;
	}

	public Set<Integer> getNumbers() {
		return numbers;
	}

	public void setNumbers(Set<Integer> numbers) {
		this.numbers = numbers;
	}

	public Set<Long> getIds() {
		return ids;
	}

	public void setIds(Set<Long> ids) {
		this.ids = ids;
	}

	/**
	 * The key has a getter but no setter in this class.
	 */
	public ObjectId getId() {
		return id;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * A null numbers set is treated as empty and returns false.
	 */
	public boolean hasNumber(final int number) {
		if (numbers == null) {
			return false;
		}
		return numbers.contains(number);
	}
	
	/**
	 * A null ids set is treated as empty and returns false.
	 */
	public boolean hasId(final long id) {
		if (ids == null) {
			return false;
		}
		return ids.contains(id);
	}
	
	/**
	 * The shunt argument must not be null. Example: byNumber with numbers {3} and byId with ids
	 * {42}; calling with id 42 and number 7 misses on number, then hits on id, so it returns true.
	 * With both flags false it returns false.
	 */
	public static boolean match(final Shunt shunt, final long id, final int number) {
		boolean res = false;
		if (shunt.isByNumber()) {
			res = shunt.hasNumber(number);
		}
		if (!res && shunt.isById()) {
			res = shunt.hasId(id);
		}
		return res;
	}

	@Override
	public String toString() {
		return "Shunt [byId=" + byId + ", byNumber=" + byNumber + ", id="
				+ id + ", ids=" + ids + ", numbers=" + numbers + ", type="
				+ type + "]";
	}
}
