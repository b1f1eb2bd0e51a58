package net.paoding.rose.web.paramresolver;

import net.paoding.rose.web.Invocation;

/**
 * 用于将一个方法的参数转换为一个java对象
 */
public interface ParamResolver {

    /**
     * 是否支持如 {@link ParamMetaData}所描述的对象的转换<br>
     * 通常 {@link ParamResolver}的实现会使用{@link ParamMetaData}的<code>paramType</code>
     * 来判断自己是否适合处理该参数
     * 
     * @param param
     * @return
     */
    public boolean supports(ParamMetaData param);

    /**
     * 返回参数 {@link ParamMetaData}描述的属性对象对应的 java对象
     * 
     * @param inv
     * @param param
     * @return
     */
    public Object resolve(Invocation inv, ParamMetaData param) throws Exception;

}
