package id.or.quarobex.edukasi.andkuadrat;

import org.junit.rules.ExternalResource;

import java.security.Permission;

/**
 * Several handlers end the process with System.exit, as the app wrote them. This rule turns that
 * exit into an exception for the length of a test, so that the test can check what came before.
 */
public class ExitTrap extends ExternalResource {

    static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    private SecurityManager previous;

    @Override
    protected void before() {
        previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
    }

    @Override
    protected void after() {
        System.setSecurityManager(previous);
    }

    /** Runs the action, which must end in System.exit, and returns the exit status. */
    static int exitStatusOf(Runnable action) {
        try {
            action.run();
        } catch (RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof Exit) {
                    return ((Exit) t).status;
                }
            }
            throw e;
        }
        throw new AssertionError("System.exit was not called");
    }
}
