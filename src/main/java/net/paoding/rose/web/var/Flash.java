package net.paoding.rose.web.var;

import java.util.Collection;
import java.util.Map;

/**
 * A value passed to add should be readable in this request and in the next one. getNewMessageNames
 * and getNewMessages return only the messages added during this request.
 */
public interface Flash {
    
    /**
     * 返回message名称对应的值；<br>
     * 返回本次请求前
     * 
     * @param name
     * @return
     */
    public String get(String name);

    /**
     * messages中包含有指定名称的值
     * 
     * @param name
     * @return
     */
    public boolean contains(String name);

    /**
     * 获取求前messages中所有message名称
     * 
     * @return
     */
    public Collection<String> getMessageNames();

    /**
     * 获取求前messages中所有消息
     * 
     * @return
     */
    public Map<String, String> getMessages();
    
    /**
     * 添加flash消息，该消息会有效期为本次请求和下次请求，在下次请求中可获得。添加完成后将立即可以在本次请求中获得，
     * 
     * @param name
     * @param value
     * @return
     */
    public Flash add(String name, String value);

    /**
     * 获取新建的messages中所有message名称
     * 
     * @return
     */
    public Collection<String> getNewMessageNames();

    /**
     * 获取新建的messages中所有消息
     * 
     * @return
     */
    public Map<String, String> getNewMessages();
}
