package net.paoding.rose.web.var;

import java.util.Map;

/**
 * Holds named attributes. add(Object) takes the name from the value's class: a User becomes
 * "user", and a User[] becomes "userList". add(name, value) overwrites any existing value with
 * that name.
 */
public interface Model {

    /**
     * 加入属性，属性名取value类的首字母小写名称
     * 
     * <pre>
     * 例如
     *   model.add(new User());   =&gt;  增加属性名为user,属性值为指定的User实例
     *   model.add(new User[] {}); =&gt;  增加属性名为userList,属性值为指定的User列表
     * </pre>
     * 
     * @param value
     * @return
     */
    public Model add(Object value);

    /**
     * 当前属性Map是否包含指定名称的属性值
     * 
     * @param name
     * @return
     */
    public boolean contains(String name);

    /**
     * 添加一个属性，属性名为name,属性值为object,如果object已存在，其值会被覆盖
     * 
     * @param name
     *            属性名
     * @param value
     *            属性值
     * @return
     */
    public Model add(String name, Object value);

    /**
     * 合并属性
     * 
     * @param attributes
     * @return
     */
    public Model merge(Map<String, Object> attributes);

    /**
     * 得到名称对应的属性值
     * 
     * @param name
     * @return
     */
    public Object get(String name);

    /**
     * 移除名称对应的属性
     * 
     * @param name
     * @return
     */
    public Model remove(String name);

    /**
     * 获取属性的Map
     * 
     * @return
     */
    public Map<String, Object> getAttributes();
}
