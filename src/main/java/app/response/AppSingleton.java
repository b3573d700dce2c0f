/*
 * Keeps app-wide data: a lazily created shared instance, and a static base URL that is shared
 * whether or not that instance exists.
 */
package app.response;

/**
 * 存放app全局的数据
 */
public class AppSingleton {

    public AppSingleton() {

    }

    public static AppSingleton instance;

    //单例
    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }

    public static String baseUrl;
}
