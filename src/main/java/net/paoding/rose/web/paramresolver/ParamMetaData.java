package net.paoding.rose.web.paramresolver;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Describes one parameter of a controller method to the ParamResolver that builds its value.
 * getParamNames also returns aliases added with addAliasParamName, so several Java parameters can
 * point at the same request parameter name.
 */
public interface ParamMetaData {

    Class<?> getControllerClass();

    Method getMethod();

    /**
     * 该参数在整个方法中的位置
     * 
     * @return
     */
    int getIndex();

    /**
     * 该参数的类型
     * 
     * @return
     */
    Class<?> getParamType();

    /**
     * 参数名
     * 
     * @return
     */
    String getParamName();

    /**
     * 为参数名设置别名. <br>
     * 通常用于指向同一请求的不同参数名，例如 名字属性{a, b, c}，
     * 在method(String a, String b, @Param("c") String c)指向同一个参数名称"c"
     * 
     */
    void addAliasParamName(String name);

    /**
     * 获取所有参数名，包括别名param(java参数名，其他别名)
     * 
     * @return
     */
    String[] getParamNames();

    /**
     * 该参数上的指定主键的标注
     * 
     * @param annotation
     * @return
     */
    <T extends Annotation> T getAnnotation(Class<T> annotation);

    /**
     * 该参数上是否有指定主键的标注
     * 
     * @param annotation
     * @return
     */
    <T extends Annotation> boolean isAnnotationPresent(Class<T> annotation);

    /**
     * 绑定动态用户对象
     * 
     * @param key
     * @param value
     */
    void setUserObject(Object key, Object value);

    /**
     * 获取绑定的用户对象
     * 
     * @param key
     * @return
     */
    Object getUserObject(Object key);
}
