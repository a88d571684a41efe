// Stand-in for the DataBinding runtime (androidx.databinding): the app's merged mapper that DataBindingUtil starts from.
package androidx.databinding;

/**
 * The build generates this class for the app module; here it gathers the mappers of the app's modules
 * (each PACKAGE.DataBinderMapperImpl that is in the build, with the dependencies it collects).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULES = {
            "com.example.myapplication", "com.example.basemoudle", "com.example.messagemoudle",
            "com.example.loginmoudle", "com.example.mainmoudle", "com.example.minemoudle",
            "com.example.chatmoudle", "com.example.contractmoudle", "com.example.workmoudle",
            "com.example.webmoudle", "cn.jiguang.imui.chatinput",
    };

    DataBinderMapperImpl() {
        for (String module : MODULES) {
            addMapper(module);
        }
    }
}
