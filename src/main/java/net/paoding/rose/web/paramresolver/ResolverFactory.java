/*
 * Finds the ParamResolver for a parameter description, or returns null when none fits.
 */
package net.paoding.rose.web.paramresolver;

public interface ResolverFactory {

    /**
     * 返回一个 可以将参数paramData转换为java对象{@link ParamResolver}；<br>
     * 如果没有找到，应该返回null。<br>
     */
    public ParamResolver supports(ParamMetaData paramMetaData);
}
