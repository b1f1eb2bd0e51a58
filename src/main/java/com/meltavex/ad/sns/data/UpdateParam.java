package com.meltavex.ad.sns.data;

/**
 * One update of one field: operate is set (also when null), add, addToSet, unset, remove, pop or
 * dequeue, and for Goods4Search also inc or dec; value is ignored where the operation takes none.
 */
public class UpdateParam {
	private String operate;
	private String field;
	/**
	 * Typed as Object so that a value of any type fits; with set, a null value is still applied
	 * rather than skipped.
	 */
	private Object value;

	public String getOperate() {
		return operate;
	}
	public void setOperate(String operate) {
		this.operate = operate;
	}
	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
	@Override
	public String toString() {
		return "UpdateParam [operate=" + operate + ", field=" + field + ", value=" + value + "]";
	}
}
