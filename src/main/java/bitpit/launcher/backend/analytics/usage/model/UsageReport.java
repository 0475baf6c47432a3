/*
 * Groups five nested record types, each with its own $serializer singleton that passes the nested
 * class and its qualified name to FieldSerializer. Those names join the nesting with dots, not the
 * dollar sign of the JVM binary name.
 */
package bitpit.launcher.backend.analytics.usage.model;

import app.db.FieldSerializer;

/**
 * A report of the launcher's usage, made of lists of the entries below.
 */
public final class UsageReport {
    public static final Companion Companion = new Companion();

    /**
     * Private constructor, so the static Companion is the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Holds only its serializer; INSTANCE is created when FeedEntry.$serializer is first used.
     */
    public static final class FeedEntry {
        public static final class $serializer extends FieldSerializer<FeedEntry> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", FeedEntry.class);
            }
        }
    }

    /**
     * Same shape as FeedEntry; its serializer names UsageReport.Launch.
     */
    public static final class Launch {
        public static final class $serializer extends FieldSerializer<Launch> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.Launch", Launch.class);
            }
        }
    }

    /**
     * Same shape as FeedEntry; its serializer names UsageReport.Notification.
     */
    public static final class Notification {
        public static final class $serializer extends FieldSerializer<Notification> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.Notification", Notification.class);
            }
        }
    }

    /**
     * Same shape as FeedEntry; its serializer names UsageReport.Activity.
     */
    public static final class Activity {
        public static final class $serializer extends FieldSerializer<Activity> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.Activity", Activity.class);
            }
        }
    }

    /**
     * Same shape as FeedEntry; its serializer names UsageReport.SurveyResponse.
     */
    public static final class SurveyResponse {
        public static final class $serializer extends FieldSerializer<SurveyResponse> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", SurveyResponse.class);
            }
        }
    }
}
