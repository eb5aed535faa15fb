(load "/jallaren/handler")

(ns docker-connect.handler-test
  (:require [bitbucket :refer [token]]
            [cheshire.core :as json]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [clojure.test :refer [deftest is testing use-fixtures]]
            [docker-connect.handler :as handler]
            [dockerhub])
  (:import (java.net DatagramPacket DatagramSocket)
           (java.util.concurrent TimeUnit)))

(use-fixtures :once
  (fn [tests]
    (io/delete-file (System/getenv "INSTALLS_FILE") true)
    (handler/init-environment)
    (let [hub (dockerhub/start "stubs/dockerhub" 18081 false)]
      (try (tests) (finally (.stop hub))))))

(defn- request [method url & [body headers]]
  (let [[uri query] (str/split url #"\?" 2)]
    (handler/app (cond-> {:request-method method :uri uri :query-string query :headers (or headers {})}
                   body (-> (assoc :body (io/input-stream (.getBytes (json/generate-string body))))
                            (assoc-in [:headers "content-type"] "application/json"))))))

(defn- install! [client-key]
  (let [ctx {:clientKey client-key :sharedSecret (str client-key "-secret") :baseApiUrl "https://api.bitbucket.org"}]
    (is (= 204 (:status (request :post "/installed" ctx))))
    ctx))

(deftest start-and-stop
  (handler/init)
  (let [scheduler (:scheduler @handler/settings)]
    (is (= (System/getenv "BASE_URL") (:base-url @handler/settings)))
    (handler/shutdown)
    (is (.awaitTermination scheduler 5 TimeUnit/SECONDS))))

(deftest plain-routes
  (is (= "/atlassian-connect.json" (get-in (request :get "/") [:headers "Location"])))
  (is (= "OK" (:body (request :get "/healthcheck"))))
  (is (= 200 (:status (request :get "/css/style.css"))))
  (is (= [404 "Not Found"] ((juxt :status :body) (request :get "/atlassian-connect.xml")))))

(deftest descriptor
  (let [response (request :get "/atlassian-connect.json")
        descriptor (json/parse-string (:body response) true)]
    (is (= "application/json" (get-in response [:headers "Content-Type"])))
    (is (= (System/getenv "BASE_URL") (:baseUrl descriptor)))
    (is (= "/installed" (get-in descriptor [:lifecycle :installed])))
    (testing "its page, webhook and uninstall URLs are routes behind wrap-jwt-auth"
      (is (= 401 (:status (request :get (get-in descriptor [:modules :repoPages 0 :url])))))
      (is (= 401 (:status (request :post (get-in descriptor [:modules :webhooks 0 :url]) {}))))
      (is (= 401 (:status (request :post (get-in descriptor [:lifecycle :uninstalled]) {})))))))

(deftest install-authenticate-uninstall
  (reset! handler/installs {})
  (let [ctx (install! "client-1")
        page #(:status (request :get (str "/docker-repository?repoPath=acme/web&jwt=" %)))]
    (testing "a signed token, as the jwt parameter or an Authorization header, passes the stored context"
      (is (= ctx (#'handler/wrap-jwt-auth {:params {:jwt (token ctx)}} (fn [_ _ ctx] ctx))))
      (is (= ctx (#'handler/wrap-jwt-auth {:headers {"authorization" (str "JWT " (token ctx))}} (fn [_ _ ctx] ctx)))))
    (testing "no token, an unknown iss or a wrong signature: 401"
      (is (= 401 (:status (request :get "/docker-repository?repoPath=acme/web"))))
      (is (= 401 (page (token (assoc ctx :clientKey "client-0")))))
      (is (= 401 (page (token (assoc ctx :sharedSecret "wrong"))))))
    (testing "the installs file is loaded by init-environment"
      (reset! handler/installs {})
      (handler/init-environment)
      (is (= {"client-1" ctx} @handler/installs)))
    (testing "uninstall, then the same token is refused"
      (let [auth {"authorization" (str "JWT " (token ctx))}]
        (is (= 204 (:status (request :post "/uninstalled" {} auth))))
        (is (= 401 (:status (request :post "/uninstalled" {} auth))))))))

(deftest repository-page
  (let [jwt (token (install! "client-2"))
        page #(:body (request :get (str "/docker-repository?repoPath=" % "&jwt=" jwt)))]
    (testing "the newest build of repoPath in lower case, fresh"
      (let [body (page "Acme/Web")]
        (is (str/includes? body "docker pull acme/web"))
        (is (str/includes? body "<td>latest</td>"))
        (is (str/includes? body "<td>Success</td>"))
        (is (str/includes? body "2026-12-01T10:00:00"))
        (is (str/includes? body "Fresh"))))
    (testing "the newest change of a later push makes it stale"
      (is (= 204 (:status (request :post "/webhook"
                                   {:repository {:full_name "Acme/Web"}
                                    :push {:changes [{:new nil}
                                                     {:new {:target {:date "2026-12-02T08:00:00+00:00"}}}
                                                     {:new {:target {:date "2026-11-30T08:00:00+00:00"}}}]}}
                                   {"authorization" (str "JWT " jwt)}))))
      (is (str/includes? (page "Acme/Web") "Stale")))
    (testing "a repository that Docker Hub does not know"
      (is (str/includes? (page "acme/unknown") "Docker Hub has no builds")))))

(deftest install-metrics
  (reset! handler/installs {})
  (with-open [socket (doto (DatagramSocket. (Integer/parseInt (System/getenv "DATADOG_PORT"))) (.setSoTimeout 5000))]
    (install! "client-3")
    (is (= #{"docker_build_freshness.installed:1|c" "docker_build_freshness.installs:1|g"}
           (set (for [_ (range 2)
                      :let [packet (DatagramPacket. (byte-array 256) 256)]]
                  (do (.receive socket packet)
                      (String. (.getData packet) 0 (.getLength packet)))))))))
