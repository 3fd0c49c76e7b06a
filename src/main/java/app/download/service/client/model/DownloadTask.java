/*
 * Holds a download's url and title, which are fixed once built. The Builder collects them in any
 * order, and build() copies whatever it holds, so an unset field stays null. DownloadLauncher
 * saves the file under the title.
 */
package app.download.service.client.model;

public class DownloadTask {
    private final String url;
    private final String title;

    private DownloadTask(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String url;
        private String title;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(url, title);
        }
    }
}
