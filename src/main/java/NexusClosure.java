import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.InstrumentableClosure;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.InstrumentedClosuresHelper;
import org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper;
import org.gradle.internal.classpath.declarations.GroovyDynamicDispatchInterceptors;
import org.gradle.internal.scripts.ScriptOrigin;

public final class NexusClosure extends Closure implements GeneratedClosure, ScriptOrigin, InstrumentableClosure {
    private static final String originalClassName = "_BuildScript_$_run_closure1$_closure2";
    private static final String contentSignature = "f728a66101bca12e3869f93d4c9effe9";

    @Override
    public String getOriginalClassName() { return originalClassName; }

    @Override
    public String getContentHash() { return contentSignature; }

    /* groovyc internal compiler */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "plus";
        names[1] = "nexusServer";
    }

    /* groovyc internal compiler */
    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(NexusClosure.class, names);
    }
    /* groovyc internal compiler */
    public static transient boolean __$stMC = false;
    /* groovyc internal compiler */
    private static SoftReference $callSiteArray;
    /* groovyc internal compiler */
    private static ClassInfo $staticClassInfo;

    @Generated
    public Object doCall$original() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    public Object doCall() throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return doCall$original();
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    // nexusServer = "..."; nexusUrl = nexusServer + "/nexus/content/groups/G3-Group/"
    public Object doCall$original(Object it) throws Throwable {
        CallSite[] __groovy_this_call_site_array = $getCallSiteArray();
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("http://203.0.113.10:8080",
            NexusClosure.class,
            this,
            "nexusServer",
            "build_1tzv69zqwzlpzubpn7mlk71e6$_run_closure1$_closure2"
        );
        Object nexusUrl = __groovy_this_call_site_array[0].call(
            __groovy_this_call_site_array[1].callGroovyObjectGetProperty(this),
            "/nexus/content/groups/G3-Group/"
        );
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty(nexusUrl, NexusClosure.class, this, "nexusUrl",
            "build_1tzv69zqwzlpzubpn7mlk71e6$_run_closure1$_closure2");
        return nexusUrl;
    }

    public Object doCall(Object it) throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return doCall$original(it);
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        if ($callSiteArray == null || (callSiteArray = (CallSiteArray) $callSiteArray.get()) == null) {
            callSiteArray = instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray instrumentedCallSiteArray = $createCallSiteArray();
        Instrumented.groovyCallSites(instrumentedCallSiteArray);
        return instrumentedCallSiteArray;
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != NexusClosure.class) return ScriptBytecodeAdapter.initMetaClass(this);
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    public NexusClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    /* groovyc internal compiler */
    private boolean effectivelyInstrumented;

    @Override
    public void setDelegate(Object newDelegate) {
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(newDelegate, effectivelyInstrumented);
        super.setDelegate(newDelegate);
    }

    public void makeEffectivelyInstrumented() {
        effectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this);
    }
}
