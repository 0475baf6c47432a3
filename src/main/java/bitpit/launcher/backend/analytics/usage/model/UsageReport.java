package bitpit.launcher.backend.analytics.usage.model;

import app.db.FieldSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A report of the launcher's usage, made of lists of the entries below.
 */
public final class UsageReport {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class FeedEntry {
        public String id;
        public long time;

        public static final class $serializer extends FieldSerializer<FeedEntry> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", FeedEntry.class, new String[]{"id", "time"}, StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            }
        }
    }

    public static final class Launch {
        public String packageName;
        public long time;

        public static final class $serializer extends FieldSerializer<Launch> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.Launch", Launch.class, new String[]{"packageName", "time"}, StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            }
        }
    }

    public static final class Notification {
        public String packageName;
        public long time;

        public static final class $serializer extends FieldSerializer<Notification> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.Notification", Notification.class, new String[]{"packageName", "time"}, StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            }
        }
    }

    public static final class Activity {
        public String name;
        public long time;

        public static final class $serializer extends FieldSerializer<Activity> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.Activity", Activity.class, new String[]{"name", "time"}, StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            }
        }
    }

    public static final class SurveyResponse {
        public String question;
        public String answer;

        public static final class $serializer extends FieldSerializer<SurveyResponse> {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super("bitpit.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", SurveyResponse.class, new String[]{"question", "answer"}, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            }
        }
    }
}
